// Stand-in for the BGAPhotoPicker library (cn.bingoogolapple.photopicker), written from the app's calls.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** Shows one picked image; "完成" returns the selection. It must be declared in the manifest. */
public class BGAPhotoPickerPreviewActivity extends Activity {
    private static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    private static final String EXTRA_PREVIEW_IMAGES = "EXTRA_PREVIEW_IMAGES";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    /**
     * maxChooseCount and isFromTakePhoto are ignored here.
     */
    public static Intent newIntent(Context context, int maxChooseCount, ArrayList<String> selectedImages,
                                   ArrayList<String> previewImages, int currentPosition, boolean isFromTakePhoto) {
        return new Intent(context, BGAPhotoPickerPreviewActivity.class)
                .putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages)
                .putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, previewImages)
                .putExtra(EXTRA_CURRENT_POSITION, currentPosition);
    }

    public static ArrayList<String> getSelectedImages(Intent intent) {
        ArrayList<String> images = intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        return images == null ? new ArrayList<String>() : images;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the image at currentPosition is shown, with no paging and no way to change the
        // selection, so "完成" returns the incoming list unchanged; the library pages through all
        // preview images and lets each be checked or unchecked.
        final ArrayList<String> selected = getSelectedImages(getIntent());
        ArrayList<String> preview = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_IMAGES);
        int position = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        if (preview != null && position >= 0 && position < preview.size()) {
            image.setImageBitmap(BitmapFactory.decodeFile(preview.get(position)));
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selected));
                finish();
            }
        });
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }
}
