// Stand-in for the BGAPhotoPicker library (cn.bingoogolapple.photopicker), written from the app's calls.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/** Shows one image (a path or URL) full screen; tap closes it. It must be declared in the manifest. */
public class BGAPhotoPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_IMAGES = "EXTRA_PREVIEW_IMAGES";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    public static Intent newIntent(Context context, File saveImgDir, String photo) {
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo);
        return newIntent(context, saveImgDir, photos, 0);
    }

    /**
     * saveImgDir is ignored, and only the image at currentPosition is shown, with no paging and no
     * saving, unlike the library's previewer.
     */
    public static Intent newIntent(Context context, File saveImgDir, ArrayList<String> previewImages, int currentPosition) {
        return new Intent(context, BGAPhotoPreviewActivity.class)
                .putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, previewImages)
                .putExtra(EXTRA_CURRENT_POSITION, currentPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_IMAGES);
        int position = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        ImageView image = new ImageView(this);
        if (photos != null && position >= 0 && position < photos.size()) {
            Glide.with(this).load(photos.get(position)).into(image);
        }
        image.setOnClickListener(v -> finish());
        setContentView(image);
    }
}
