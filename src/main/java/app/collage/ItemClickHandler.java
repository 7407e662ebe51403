package app.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0123452;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0123454;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235601;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235602;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235611;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235612;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235621;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235622;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235631;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235632;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235641;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235642;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235651;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235652;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235661;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235662;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235671;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235672;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235681;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235682;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235691;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235692;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import media.PhotoItem;

/**
 * One item-click listener shared by several lists. type picks the branch and fixes the class that
 * target is cast to, so a mismatched pair throws ClassCastException on the first click.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final Object target;

    public final int type;

    public ItemClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (type) {
            case 0: {
                K0123452 activity = (K0123452) target;
                Intent intent = new Intent(activity, K0123454.class);
                // The path goes into both the static field and the "imgPath" extra before launch,
                // so the next screen can read either.
                K0123454.imagePath = ((PhotoItem) activity.items.get(position)).path;
                intent.putExtra("imgPath", ((PhotoItem) activity.items.get(position)).path);
                activity.startActivity(intent);
                // Finishing drops this picker from the back stack, so Back from the opened screen
                // does not return here.
                activity.finish();
                return;
            }
            case 1: {
                K0235601 activity = (K0235601) target;
                int[] names = FrameApplication.frameResIds;
                Intent intent = new Intent();
                // Every frame branch sends the same "type" value, 20, plus the resource id at
                // position under "frame".
                int value = 20;
                intent.putExtra("type", value);
                // position must be below names.length, or this throws
                // ArrayIndexOutOfBoundsException. The same holds for each array below.
                intent.putExtra("frame", names[position]);
                intent.setClass(activity, K0235602.class);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                K0235611 activity = (K0235611) target;
                int[] ids = CollageApplication.collageIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", ids[position]);
                intent.setClass(activity, K0235612.class);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                K0235621 activity = (K0235621) target;
                int[] ids = CollageLayoutApp.thumbnailIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", ids[position]);
                intent.setClass(activity, K0235622.class);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                K0235631 activity = (K0235631) target;
                int[] drawables = CollageApplication4.drawableIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", drawables[position]);
                intent.setClass(activity, K0235632.class);
                activity.startActivity(intent);
                return;
            }
            case 5: {
                K0235641 activity = (K0235641) target;
                int[] drawables = CollageApp3.collageDrawables;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", drawables[position]);
                intent.setClass(activity, K0235642.class);
                activity.startActivity(intent);
                return;
            }
            case 6: {
                K0235651 activity = (K0235651) target;
                int[] imageIds = CollageApplication2.imageIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", imageIds[position]);
                intent.setClass(activity, K0235652.class);
                activity.startActivity(intent);
                return;
            }
            case 7: {
                K0235661 activity = (K0235661) target;
                int[] templateIds = CollageApp.templateIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", templateIds[position]);
                intent.setClass(activity, K0235662.class);
                activity.startActivity(intent);
                return;
            }
            case 8: {
                K0235671 activity = (K0235671) target;
                int[] drawables = CollageApplication5.drawableIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", drawables[position]);
                intent.setClass(activity, K0235672.class);
                activity.startActivity(intent);
                return;
            }
            case 9: {
                K0235681 activity = (K0235681) target;
                int[] images = CollageApp4.templateImages;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", images[position]);
                intent.setClass(activity, K0235682.class);
                activity.startActivity(intent);
                return;
            }
            case 10: {
                K0235691 activity = (K0235691) target;
                int[] ids = CollageApp2.templateIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", ids[position]);
                intent.setClass(activity, K0235692.class);
                activity.startActivity(intent);
                return;
            }
            case 11: {
                MaterialAutoCompleteTextView view0 = (MaterialAutoCompleteTextView) target;
                Object item;
                // A negative position means no row index came with the click. The item then comes
                // from the popup's current selection, or is null while the popup is hidden.
                if (position < 0) {
                    ListPopupWindow dlg = view0.modalListPopup;
                    item = !dlg.mPopup.isShowing()
                            ? null
                            : dlg.mDropDownList.getSelectedItem();
                } else {
                    item = view0.getAdapter().getItem(position);
                }
                // Runs before the registered listener, so that listener sees the field already
                // updated.
                MaterialAutoCompleteTextView.a(view0, item);
                AdapterView.OnItemClickListener listener = view0.getOnItemClickListener();
                ListPopupWindow dlg = view0.modalListPopup;
                if (listener != null) {
                    View v = null;
                    // Without a real row, view, position and id are rebuilt from the popup. A
                    // hidden popup gives a null view, position -1 and id Long.MIN_VALUE.
                    if (view != null && position >= 0) {
                        v = view;
                    } else {
                        v = !dlg.mPopup.isShowing() ? null : dlg.mDropDownList.getSelectedView();
                        position = !dlg.mPopup.isShowing() ? -1 : dlg.mDropDownList.getSelectedItemPosition();
                        if (!dlg.mPopup.isShowing()) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = dlg.mDropDownList.getSelectedItemId();
                        }
                    }
                    ListView listView = dlg.mDropDownList;
                    // The listener receives the popup's drop-down list as parent, not the
                    // AdapterView this handler was attached to.
                    listener.onItemClick(listView, v, position, id);
                }
                // Dismissed whether or not a listener was set.
                dlg.dismiss();
                return;
            }
            // Any other type, negative ones included, lands here and casts target to
            // androidx.appcompat.widget.d.
            default:
                androidx.appcompat.widget.d dlg = (androidx.appcompat.widget.d) target;
                dlg.K.setSelection(position);
                // Selection is always set. The item click is forwarded only when K has a listener,
                // using the id H gives for the same position.
                if (dlg.K.getOnItemClickListener() != null) {
                    long itemId = dlg.H.getItemId(position);
                    dlg.K.performItemClick(view, position, itemId);
                }
                dlg.dismiss();
                return;
        }
    }
}
