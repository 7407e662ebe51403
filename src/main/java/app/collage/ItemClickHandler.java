/*
 * Sends a tap in a grid or list to the next screen, with type picking one of eleven routes. Type 0
 * opens a saved file from a list: the path goes both into PhotoResultActivity.imagePath and into
 * the "imgPath" extra, and the list screen then finishes. Types 1 to 10 each read a static int
 * array at the tapped position and start a different editor with the extras "type" set to 20 and
 * "frame" set to that value, leaving the menu open. Any other type does nothing.
 */
package app.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageListActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoResultActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppRateActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity4;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MoreAppsActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppInfoActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PromoGridActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageHomeActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MoreAppsActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;

import model.FileItem;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * Stored as Object and cast in each branch. It must be the activity class that type selects,
     * or the first tap throws ClassCastException.
     */
    public final Object target;

    /**
     * Only 0 to 10 are handled. The switch has no default, so any other value makes taps do
     * nothing.
     */
    public final int type;

    public ItemClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes the branch's list or array directly, so the adapter must show items in
        // the same order. A position past the end throws an out-of-bounds exception.
        switch (type) {
            case 0: {
                CollageListActivity activity = (CollageListActivity) target;
                Intent intent = new Intent(activity, PhotoResultActivity.class);
                // The same FileItem path is made available both as a static field and as the
                // "imgPath" extra.
                PhotoResultActivity.imagePath = ((FileItem) activity.savedFiles.get(position)).path;
                intent.putExtra("imgPath", ((FileItem) activity.savedFiles.get(position)).path);
                activity.startActivity(intent);
                // Finishing removes the list from the back stack, so going back from the result
                // screen does not return to it.
                activity.finish();
                return;
            }
            // Cases 1 to 10 differ only in the source activity, the array read and the editor
            // started. Each array must stay in step with the grid shown by the same activity.
            case 1: {
                MainMenuActivity2 activity = (MainMenuActivity2) target;
                int[] names = FrameApplication.frameResIds;
                Intent intent = new Intent();
                // Every editor branch sends type 20. For example, a tap at position 2 here sends
                // frameResIds[2] as "frame".
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", names[position]);
                intent.setClass(activity, CollageEditActivity.class);
                // The menu is not finished here, unlike case 0, so going back from the editor
                // returns to it.
                activity.startActivity(intent);
                return;
            }
            case 2: {
                MainMenuActivity3 activity = (MainMenuActivity3) target;
                int[] ids = CollageApplication.collageIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", ids[position]);
                intent.setClass(activity, TextCollageEditorActivity.class);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                AppRateActivity activity = (AppRateActivity) target;
                int[] ids = CollageLayoutApp.thumbnailIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", ids[position]);
                intent.setClass(activity, EditorFragmentB.class);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                MainMenuActivity4 activity = (MainMenuActivity4) target;
                int[] drawables = FrameTemplates.drawableIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", drawables[position]);
                intent.setClass(activity, PhotoCollageTextActivity.class);
                activity.startActivity(intent);
                return;
            }
            case 5: {
                AppMenuActivity activity = (AppMenuActivity) target;
                int[] drawables = CollageApp3.collageDrawables;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", drawables[position]);
                intent.setClass(activity, CollageEditActivity2.class);
                activity.startActivity(intent);
                return;
            }
            case 6: {
                MoreAppsActivity activity = (MoreAppsActivity) target;
                int[] imageIds = CollageApplication2.imageIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", imageIds[position]);
                intent.setClass(activity, CollageEditActivity3.class);
                activity.startActivity(intent);
                return;
            }
            case 7: {
                AppInfoActivity activity = (AppInfoActivity) target;
                int[] templateIds = CollageApp.templateIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", templateIds[position]);
                intent.setClass(activity, CollageEditorActivity.class);
                activity.startActivity(intent);
                return;
            }
            // Cases 8 to 10 read their arrays from classes in the collage package, not from
            // app.collage.
            case 8: {
                PromoGridActivity activity = (PromoGridActivity) target;
                int[] drawables = collage.FrameTemplates2.drawableIds;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", drawables[position]);
                intent.setClass(activity, CollageEditorActivity2.class);
                activity.startActivity(intent);
                return;
            }
            case 9: {
                CollageHomeActivity activity = (CollageHomeActivity) target;
                int[] images = collage.FrameLayoutProvider.templateImages;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", images[position]);
                intent.setClass(activity, CollageEditorActivity3.class);
                activity.startActivity(intent);
                return;
            }
            case 10: {
                MoreAppsActivity2 activity = (MoreAppsActivity2) target;
                int[] ids = collage.PathPointCalculator.templateDrawables;
                Intent intent = new Intent();
                int value = 20;
                intent.putExtra("type", value);
                intent.putExtra("frame", ids[position]);
                intent.setClass(activity, CollageTextEditorActivity.class);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
