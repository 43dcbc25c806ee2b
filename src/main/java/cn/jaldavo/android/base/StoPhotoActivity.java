/*
 * Lets a screen obtain a photo file from the camera or a content picker and hands it to one
 * OnPhotoFileListener. showDefaultPhotoDialog stores the listener and shows a bottom sheet whose
 * item tags are the request codes; the chosen tag goes through checkPhotoPermission, which
 * requests storage and camera permission before launching the camera or picker. onActivityResult
 * turns the returned Uri or the remembered camera path into a file path. It then either compresses
 * the file with ImageCompressUtils, whose listener passes on the result and deletes the camera
 * original, or passes it on directly, as isCompress decides.
 */
package cn.jaldavo.android.base;

import android.Manifest.permission;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import cn.jaldavo.android.base.dialog.CommonBottomListSheetBuild;
import cn.jaldavo.android.base.image.utils.ImageCompressUtils;
import cn.jaldavo.android.base.image.utils.ImagePathUtils;
import cn.jaldavo.android.base.utils.LogUtils;

import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.File;
import java.util.List;

import top.zibin.luban.OnCompressListener;

public abstract class StoPhotoActivity extends StoPermissionActivity {
    /**
     * Both codes double as bottom-sheet item tags, compared as strings in checkPhotoPermission.
     */
    public static final int PICK_PHOTO = 3001;//选择完照片后返回码
    public static final int TAKE_PHOTO = 3002;//拍摄照片返回码
    /**
     * Computed once at class load: the public DCIM directory path followed by /Camera/.
     */
    public static final String CAMERA_PHOTO_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() +
            "/Camera/"; //照片目录
    /**
     * Replaced on every showDefaultPhotoDialog call, so only the latest caller receives the file.
     */
    protected OnPhotoFileListener onPhotoFileListener;
    /**
     * Path the camera is asked to write to, remembered across the camera activity so
     * onActivityResult can find the file.
     */
    private String takePhotoPath;

    //最终回调File
    public static interface OnPhotoFileListener {
        public void photoFile(File file);
    }

    /**
     * 获取照片
     */
    public void showDefaultPhotoDialog(OnPhotoFileListener onPhotoFileListener) {
        this.onPhotoFileListener = onPhotoFileListener;

        CommonBottomListSheetBuild build = new CommonBottomListSheetBuild(this);
        build.addItem("拍照", String.valueOf(TAKE_PHOTO));
        build.addItem("从相册选择", String.valueOf(PICK_PHOTO));
        build.setCancelText("取消");
        build.setOnSheetItemClickListener(new CommonBottomListSheetBuild.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                // tag is "3002" for the camera item and "3001" for the album item.
                checkPhotoPermission(tag);
                dialog.dismiss();
            }
        });
        build.build().show();
    }

    /**
     * 校验图片读写拍摄权限
     */
    public void checkPhotoPermission(final String tag) {
        checkAndReqPermission(new PermissionListener() {
            @Override
            public void requestSuccess(List<String> perms) {
                // Any other tag is ignored after permission is granted.
                if (TextUtils.equals(tag, String.valueOf(TAKE_PHOTO))) {
                    takePhoto();
                } else if (TextUtils.equals(tag, String.valueOf(PICK_PHOTO))) {
                    pickPhoto();
                }
            }
        }, "请给与程序读写权限，否则无法正常允许！", permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA);
    }

    /**
     * 执行照片选择
     */
    private void pickPhoto() {
        Intent intent = new Intent();
        intent.setType("image/*"); //图片
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "选择获取图片的方式"), PICK_PHOTO);
    }

    /**
     * 执行拍照
     */
    private void takePhoto() {
        // The name is the wall-clock time in milliseconds plus ".jpg", for example 1700000000000.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        Intent intent;
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(CAMERA_PHOTO_DIR, fileName);
        // Ensures the DCIM/Camera directory exists before the camera is told to write there;
        // mkdirs also creates missing parents.
        if (!new File(CAMERA_PHOTO_DIR).exists()) {
            new File(CAMERA_PHOTO_DIR).mkdirs();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            takePhotoPath = file.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        } else {
            ContentValues contentValues = new ContentValues(1);
            // The DATA column sets the target file path of the new MediaStore row.
            contentValues.put(MediaStore.Images.Media.DATA, file.getPath());
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                // The path is read back from the inserted row; if insert returned null,
                // takePhotoPath keeps its previous value.
                takePhotoPath = ImagePathUtils.getPath(StoPhotoActivity.this, uri);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results, such as the user backing out, skip photo handling and go straight to the
        // superclass.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PICK_PHOTO://相册选择拍照的临时文件
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            String mediaFilePath = ImagePathUtils.getPath(StoPhotoActivity.this, uri); //转化为绝对路径
                            // An empty path means the Uri could not be resolved to a file, so the
                            // pick is only logged.
                            if (!TextUtils.isEmpty(mediaFilePath)) {
                                if (isCompress()) {
                                    ImageCompressUtils.compressPic(StoPhotoActivity.this, mediaFilePath, onCompressListener);
                                } else {
                                    handlerPhotoFile(new File(mediaFilePath));
                                }
                            } else {
                                Logger.i("pick photo path is null");
                            }
                        } else {
                            Logger.i("pick photo uri is null");
                        }
                    }
                    break;

                case TAKE_PHOTO://照相机方式照相产生的文件
                    if (!TextUtils.isEmpty(takePhotoPath)) {
                        if (isCompress()) {
                            ImageCompressUtils.compressPic(StoPhotoActivity.this, takePhotoPath, onCompressListener);
                        } else {
                            handlerPhotoFile(new File(takePhotoPath));
                        }
                        LogUtils.print("photo path : " + takePhotoPath);
                    } else {
                        Logger.i("take photo path is null");
                    }
                    break;
            }
        }
        // Called after handling so StoPermissionActivity still sees the result coming back from
        // the settings screen.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Subclasses return false to receive the original file without compression.
     */
    public boolean isCompress() {
        return true;
    }

    public void handlerPhotoFile(File file) {
        if (onPhotoFileListener != null) {
            onPhotoFileListener.photoFile(file);
        }
    }

    /**
     * Shared by both photo sources; onSuccess passes the compressed file on first and only then
     * deletes the file at takePhotoPath.
     */
    OnCompressListener onCompressListener = new OnCompressListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(File file) {
            handlerPhotoFile(file);
            try {
                // Removes the uncompressed camera file so only the compressed copy remains; any
                // failure, including a null path, is only logged.
                File photoFile = new File(takePhotoPath);
                if (photoFile.exists()) {
                    photoFile.delete();
                }
            } catch (Exception e) {
                LogUtils.print(e.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.i("compress photo error");
        }
    };
}
