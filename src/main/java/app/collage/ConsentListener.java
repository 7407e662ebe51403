/*
 * Acts as a consent-failure listener for the splash screen and also holds content-insertion logic.
 * Each method casts host to a different type: onConsentUpdate to SplashActivity, commitContent to
 * View, and onConsentInfoUpdateFailure to ConsentListener. The host passed in must therefore match
 * the method that will be called. After a consent update, ads start either on error or when the
 * consent information allows ad requests.
 */
package app.collage;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import consent.PendingBroadcast;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SplashActivity;
import consent.ConsentFailureListener;
import consent.ConsentFormError;
import content.ContentBuilder;
import content.ContentBuilderCompat;
import content.ContentHelper;
import core.ActionCallback;
import input.InputContentSource;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class ConsentListener implements ConsentFailureListener {
    public final Object host;

    public ConsentListener(Object level) {
        this.host = level;
    }


    public void onConsentUpdate(ConsentFormError error) {
        int i = SplashActivity.STATE_INIT;
        SplashActivity level = (SplashActivity) this.host;
        // A consent error does not hold ads back; initialization goes ahead at once.
        if (error != null) {
            level.initAds();
            return;
        }
        // PendingBroadcast.instance is created lazily on first use and shared afterwards.
        if (PendingBroadcast.instance == null) {
            PendingBroadcast.instance = new PendingBroadcast(level);
        }
        if (((zzj) PendingBroadcast.instance.consentInformation).canRequestAds()) {
            level.initAds();
        }
    }

    public boolean commitContent(ActionCallback inputContentInfoCompat, int i, Bundle bundle) {
        boolean z = false;
        // On API 25 and up, bit 1 of the flags triggers requestPermission(); if that throws, the
        // content is refused and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (1 & i) != 0) {
            try {
                ((InputContentSource) inputContentInfoCompat.contentInfo).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable contentInfo = (Parcelable) ((InputContentSource) inputContentInfoCompat.contentInfo).getExtras();
            // The caller's bundle is copied rather than changed before the content-info extra is
            // added, and a null bundle becomes a new empty one.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        InputContentSource source = (InputContentSource) inputContentInfoCompat.contentInfo;
        ClipData clip = new ClipData(source.getDescription(), new ClipData.Item(source.getClip()));
        ContentBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ActionCallback(clip, 2);
        } else {
            ContentBuilderCompat compatBuilder = new ContentBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clip;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(bundle);
        // True comes back only when performReceive returns null.
        if (ContentHelper.performReceive((View) this.host, builder.build()) == null) {
            z = true;
        }
        return z;
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentFormError error) {
        ((ConsentListener) this.host).onConsentUpdate(error);
    }
}
