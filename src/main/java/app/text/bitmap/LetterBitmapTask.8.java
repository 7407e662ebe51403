package app.text.bitmap;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzawo;
import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzbfh;
import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

import density.TextJoiner;

import drawing.CanvasHelper;

import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listener.EffectButton14Listener;

/**
 * One AsyncTask type whose background work is chosen by taskType. target is cast to the type that
 * the selected branch expects, so pairing a taskType with the wrong kind of target throws
 * ClassCastException at that cast.
 */
public final class LetterBitmapTask extends AsyncTask {
    /**
     * Values 0 to 6 are dispatched explicitly. Any other value runs the letter-strip branch and
     * requires target to be a CollageEditorActivity4.
     */
    public final int taskType;
    /**
     * The expected runtime type depends on taskType: zzt for 0 and CollageEditorActivity4 for the
     * default branch.
     */
    public final Object target;

    @Override
    public final Object doInBackground(Object[] objArr) {
        Object taskTarget = target;
        switch (taskType) {
            case 0:
                {
                    zzt adTask = (zzt) taskTarget;
                    try {
                        // The wait is capped at 1000 ms. On interruption, an execution failure or
                        // a timeout, the error is only logged and k keeps whatever value it
                        // already had. The request is still built, and it skips the k
                        // transformation when k is null.
                        adTask.k = (zzawo) adTask.f.get(1000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException | ExecutionException e) {
                        zzm.zzk("", e);
                    } catch (TimeoutException e) {
                        zzm.zzk("", e);
                    }
                    Uri.Builder builder = new Uri.Builder();
                    // appendEncodedPath inserts the path text as given without encoding it again,
                    // so the value from zzbfh.zzd.zze() must already be encoded.
                    builder.scheme("https://").appendEncodedPath((String) zzbfh.zzd.zze());
                    EffectButton14Listener info = adTask.h;
                    // appendQueryParameter encodes both key and value, for example a space becomes
                    // %20. The fixed parameters always come first, in this order. Each field must
                    // hold a String or the cast throws.
                    builder.appendQueryParameter("query", (String) info.query);
                    builder.appendQueryParameter("pubId", (String) info.publisherId);
                    builder.appendQueryParameter("mappver", (String) info.mappVersion);
                    TreeMap extraParams = (TreeMap) info.extraParams;
                    // A TreeMap iterates its keys in ascending order, so extra parameters always
                    // follow the three fixed ones sorted by key, and the query string is the same
                    // for the same map. appendQueryParameter adds rather than replaces, so an
                    // extra key named "query", "pubId" or "mappver" produces a second parameter
                    // with that name. Every value must be a String or the cast throws.
                    for (String key : (Set<String>) extraParams.keySet()) {
                        builder.appendQueryParameter(key, (String) extraParams.get(key));
                    }
                    // The query is fixed at this point. Only k can still alter the URI.
                    Uri uri = builder.build();
                    zzawo adSignals = adTask.k;
                    if (adSignals != null) {
                        try {
                            // zzb may replace the URI. If it throws zzawp, the error is logged and
                            // the untransformed URI is used.
                            uri = adSignals.zzb(uri, adTask.g);
                        } catch (zzawp processingError) {
                            zzm.zzk("Unable to process ad data", processingError);
                        }
                    }
                    // Only the encoded query of the built URI goes into the result, and the scheme
                    // and path are dropped. For example, if zzq() yields "base" and the query is
                    // "query=a%20b&pubId=p1&mappver=3", the result is
                    // "base#query=a%20b&pubId=p1&mappver=3".
                    return TextJoiner.concat(adTask.zzq(), "#", uri.getEncodedQuery());
                }
            case 1:
                // Types 1 to 6 each have their own handler, and objArr is passed to it unchanged.
                return backgroundForType1(objArr);
            case 2:
                return backgroundForType2(objArr);
            case 3:
                return backgroundForType3(objArr);
            case 4:
                return backgroundForType4(objArr);
            case 5:
                return backgroundForType5(objArr);
            case 6:
                return backgroundForType6(objArr);
            default:
                {
                    // Everything in this branch writes into fields of the activity from the
                    // background thread. The branch returns nothing itself, so its only results
                    // are bgBitmap, bgBitmapAlt and pendingCount.
                    CollageEditorActivity4 activity = (CollageEditorActivity4) taskTarget;
                    // Appends the bitmap of each letter of the text to the combined bitmap
                    int i = 0;
                    // d.j must be a non-null String, since length and charAt are called on it on
                    // every pass.
                    while (i < d.j.length()) {
                        // Characters are read at activity.pendingCount, while i only limits the
                        // number of passes to d.j.length(). A whitespace character appends nothing
                        // and leaves pendingCount unchanged.
                        if (!Character.isWhitespace(d.j.charAt(activity.pendingCount))) {
                            char letter = d.j.charAt(activity.pendingCount);
                            // Letters map case-insensitively to their alphabet position N, from
                            // a=1 to z=26. textStyleIndex S from 1 to 5 selects the drawable
                            // prefix a_ to e_, and the drawable used is <prefix>_N. For example,
                            // 'C' with style 4 decodes R.drawable.d_3, and 'z' with style 1
                            // decodes R.drawable.a_26.
                            switch (letter) {
                                case 'a':
                                case 'A':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                                    }
                                    break;
                                case 'b':
                                case 'B':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                                    }
                                    break;
                                case 'c':
                                case 'C':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                                    }
                                    break;
                                case 'd':
                                case 'D':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                                    }
                                    break;
                                case 'e':
                                case 'E':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                                    }
                                    break;
                                case 'f':
                                case 'F':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                                    }
                                    break;
                                case 'g':
                                case 'G':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                                    }
                                    break;
                                case 'h':
                                case 'H':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                                    }
                                    break;
                                case 'i':
                                case 'I':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                                    }
                                    break;
                                case 'j':
                                case 'J':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                                    }
                                    break;
                                case 'k':
                                case 'K':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                                    }
                                    break;
                                case 'l':
                                case 'L':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                                    }
                                    break;
                                case 'm':
                                case 'M':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                                    }
                                    break;
                                case 'n':
                                case 'N':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                                    }
                                    break;
                                case 'o':
                                case 'O':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                                    }
                                    break;
                                case 'p':
                                case 'P':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                                    }
                                    break;
                                case 'q':
                                case 'Q':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                                    }
                                    break;
                                case 'r':
                                case 'R':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                                    }
                                    break;
                                case 's':
                                case 'S':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                                    }
                                    break;
                                case 't':
                                case 'T':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                                    }
                                    break;
                                case 'u':
                                case 'U':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                                    }
                                    break;
                                case 'v':
                                case 'V':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                                    }
                                    break;
                                case 'w':
                                case 'W':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                                    }
                                    break;
                                case 'x':
                                case 'X':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                                    }
                                    break;
                                case 'y':
                                case 'Y':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                                    }
                                    break;
                                case 'z':
                                case 'Z':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                                    }
                                    break;
                                // Digits, punctuation and any other non-letter leave bgBitmap as
                                // it was. The glyph decoded before is then appended again. The
                                // same happens for any letter when textStyleIndex is outside 1 to
                                // 5.
                                default:
                                    break;
                            }
                            // bitmap is the strip built so far and bitmap2 is the glyph to append.
                            // Both must be non-null here, since getWidth is called on each.
                            // BitmapFactory.decodeResource returns null when a resource cannot be
                            // decoded, and a null there ends the task with a NullPointerException.
                            Bitmap bitmap = activity.bgBitmapAlt;
                            Bitmap bitmap2 = activity.bgBitmap;
                            // The new strip is as wide as the old strip plus the glyph, but only
                            // as tall as the glyph; the old strip's height is ignored. For
                            // example, a 120x80 strip and a 40x80 glyph give a 160x80 bitmap. A
                            // 90-pixel-tall strip with the same glyph would lose its bottom 10
                            // rows, and a shorter strip leaves transparent rows under it.
                            Bitmap createBitmap = Bitmap.createBitmap(bitmap2.getWidth() + bitmap.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                            // bitmap is passed with offset 0,0, so it sits at the left. The glyph
                            // is drawn at x equal to the old strip's width and y 0, so each glyph
                            // lines up along the top edge.
                            CanvasHelper.canvasWithBitmap(createBitmap, bitmap, 0.0f, 0.0f, null).drawBitmap(bitmap2, (float) bitmap.getWidth(), 0.0f, null);
                            // The combined bitmap becomes the strip that the next glyph is
                            // appended to.
                            activity.bgBitmapAlt = createBitmap;
                            // pendingCount counts appended glyphs. It is also the index the next
                            // character is read from, so it must advance only after a glyph is
                            // appended.
                            activity.pendingCount++;
                            // Logs the glyph count after this append.
                            Log.i("", "position=" + activity.pendingCount);
                        }
                        i++;
                    }
                    // Always null. Callers read the result from activity.bgBitmapAlt.
                    return null;
                }
        }
    }
}
