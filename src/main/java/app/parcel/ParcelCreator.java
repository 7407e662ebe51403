/*
 * Rebuilds one of four Parcelable types from a Parcel, picked by the int given to the constructor:
 * 0 gives ActivityResult, 1 IntentSenderRequest, 2 BinderWrapper, and any other value ParcelImpl.
 * createFromParcel and newArray switch on the same value, so one instance always yields objects
 * and arrays of a single type.
 */
package app.parcel;

import M2.e_2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.BinderWrapper;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                e_2.e(parcel, "parcel");
                // The result code is read first, then an int flag. A flag of 0 means no Intent was
                // written, and any other value means an Intent follows in the parcel.
                int readInt = parcel.readInt();
                return new ActivityResult(readInt, parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel));
            case 1:
                e_2.e(parcel, "inParcel");
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                e_2.b(readParcelable);
                // Values are read in this order: sender, fill-in Intent, then two ints, so
                // whatever writes the parcel must use the same order.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 2:
                return new BinderWrapper(parcel);
            default:
                // Every type other than 0, 1 and 2 lands here.
                return new ParcelImpl(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new IntentSenderRequest[i];
            case 2:
                return new BinderWrapper[i];
            default:
                return new ParcelImpl[i];
        }
    }
}
