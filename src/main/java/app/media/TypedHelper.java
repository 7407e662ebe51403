/*
 * Bundles several unrelated helpers whose behaviour branches on an integer type fixed at
 * construction, so one instance always takes the same branch. It points MediaExtractor and
 * MediaMetadataRetriever at either an asset region or a whole parcel descriptor. It turns URIs
 * into disk-cache file names through hashKey, and writes profile-installer result codes to the log
 * unless the type is 26. The remaining methods read package signatures or build the default
 * preferences name and ignore the type.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;

import app.files.CompatUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TypedHelper implements com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator {
    /**
     * Selects the branch in each switch; it is final, so an instance's behaviour cannot change
     * after construction.
     */
    public final int type;
    /**
     * Static, so both references are shared by every instance in the process rather than held per
     * object.
     */
    public static TypedHelper fallbackInstance, defaultInstance;

    private final void reset() {}
    private final void dispatch(int n, Object object) {}

    public TypedHelper(int type) {
        this.type = type;
    }

    public TypedHelper(ContextThemeWrapper contextThemeWrapper) {
        // Fixes the type at 12, which none of the switch cases below match, so every
        // type-dependent method takes its default branch.
        this.type = 12;
        getPreferencesName(contextThemeWrapper);
    }

    /**
     * Appends a fixed suffix to the package name, so a package "org.sample" yields
     * "org.sample_preferences".
     */
    public static String getPreferencesName(Context ctx) {
        return ctx.getPackageName() + "_preferences";
    }

    /**
     * GET_SIGNATURES asks the package manager to fill the signatures array; a package name that is
     * not installed raises NameNotFoundException rather than returning an empty result.
     */
    public Signature[] getPackageSignatures(PackageManager packageManager, String string) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(string, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * The object must match the type: type 1 expects an AssetFileDescriptor and every other type a
     * ParcelFileDescriptor, otherwise the cast throws ClassCastException.
     */
    public void setDataSource(MediaExtractor mediaExtractor, Object object) throws IOException {
        switch (this.type) {
            case 1:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) object;
                // The start offset and length are passed because an asset descriptor can cover
                // only a region of a larger file; reading the bare descriptor would begin at the
                // wrong byte.
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) object).getFileDescriptor());
        }
    }

    /**
     * Mirrors setDataSource for metadata retrieval, with the same rule tying the type to the kind
     * of object passed in.
     */
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        switch (this.type) {
            case 1:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) object;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) object).getFileDescriptor());
        }
    }

    public boolean isSpanEnabled(Spannable spannable) {
        // Returns false for every type and never looks at the spannable.
        return false;
    }

    public void a(Activity activity) {}

    /** As Universal Image Loader's disk-cache file-name generator (types 24 and 25). */
    @Override
    public String generate(String imageUri) {
        return hashKey(imageUri);
    }

    // Type 24 keys by the string hash; all others by a base-36 MD5 digest
    public String hashKey(String o) {
        switch (this.type) {
            case 24:
                // For example "a" has hashCode 97, giving the key "97"; a negative hash keeps its
                // minus sign in the name.
                return String.valueOf(o.hashCode());
             default:
                 byte[] data = null;
                 try {
                     MessageDigest md = MessageDigest.getInstance("MD5");
                     // getBytes uses the platform default charset, so one URI yields the same key
                     // only where that charset is the same.
                     md.update(o.getBytes());
                     data = md.digest();
                 } catch (NoSuchAlgorithmException e) {
                     CompatUtils.logError(e);
                 }
                 // BigInteger reads the 16 digest bytes as a signed two's-complement number; abs
                 // drops the sign so the name is nonnegative, and radix 36 uses only digits and
                 // lowercase letters.
                 return new BigInteger(data)
                         .abs()
                         .toString(36);
        }
    }

    public void logResultCode(int resultCode, Object o) {
        switch (this.type) {
            // Type 26 logs nothing for any result code.
            case 26:
                break;
            default:
                // A code outside the listed cases leaves the message empty, yet it is still logged
                // at debug level.
                String str = "";
                switch (resultCode) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                }
                // Codes 6, 7 and 8 carry a Throwable and are logged as errors
                if (resultCode != 6
                        && resultCode != 7
                        && resultCode != 8
                )
                    Log.d("ProfileInstaller", str);
                else
                    Log.e("ProfileInstaller", str, (Throwable) o);
                break;
        }
    }

    public void logProfileCompressed() {
        // Applies the same type 26 silence as logResultCode; every other type writes the
        // compressed-profile marker at debug level.
        switch (this.type) {
            case 26:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }
}
