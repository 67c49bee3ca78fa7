// Stand-in for PictureSelector (com.luck.picture.lib), not served: only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorFragment extends Fragment {
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CROP = 2;

    Intent request;
    Uri cameraUri;
    int maxSelectNum = 1;
    long filterMinFileSize;
    long filterMaxFileSize;
    CropEngine cropEngine;
    List<String> skipCropMimeTypes = new ArrayList<>();
    List<LocalMedia> selectedData;
    OnResultCallbackListener<LocalMedia> listener;
    private ArrayList<LocalMedia> result;

    void start(Activity activity) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(this, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (request != null) {
            startActivityForResult(request, REQUEST_PICK);
            request = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener == null || resultCode != Activity.RESULT_OK) {
            finish(null);
            return;
        }
        if (requestCode == REQUEST_CROP) {
            result.get(0).setCutPath(UCrop.getOutput(data).getPath());
            finish(result);
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (cameraUri != null) {
            uris.add(cameraUri);
        } else if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        result = selectedData == null ? new ArrayList<>() : new ArrayList<>(selectedData);
        for (int i = 0; i < uris.size() && result.size() < maxSelectNum; i++) {
            LocalMedia media = copyToCache(uris.get(i), i);
            if (media != null) {
                result.add(media);
            }
        }
        if (result.isEmpty()) {
            finish(null);
        } else if (cropEngine != null && result.size() == 1 && !skipCropMimeTypes.contains(result.get(0).getMimeType())) {
            cropEngine.onStartCrop(this, result.get(0), result, REQUEST_CROP);
        } else {
            finish(result);
        }
    }

    private LocalMedia copyToCache(Uri uri, int index) {
        ContentResolver resolver = requireContext().getContentResolver();
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File dir = new File(requireContext().getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + index + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        long sizeKb = file.length() / 1024;
        if ((filterMinFileSize > 0 && sizeKb < filterMinFileSize) || (filterMaxFileSize > 0 && sizeKb > filterMaxFileSize)) {
            file.delete();
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType(mimeType != null ? mimeType : "image/jpeg");
        return media;
    }

    private void finish(ArrayList<LocalMedia> media) {
        if (listener != null) {
            if (media != null) {
                listener.onResult(media);
            } else {
                listener.onCancel();
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
