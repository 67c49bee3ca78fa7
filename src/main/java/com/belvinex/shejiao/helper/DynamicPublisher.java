/*
 * Publishes a user post in stages. publishDynamic saves a post row with its tag and picture rows,
 * posts an IDLE DynamicEvent and starts one OSS upload per picture. The single registered instance
 * then receives each upload result through OssCallback and matches it back to its picture row by
 * the MD5 of the object key. When the post's DONE count equals pictureNum, the publish request is
 * sent; a post with no pictures is sent at once. A failed picture marks the whole post FAILED, and
 * the request's outcome updates the stored status and posts a SUCCESS or FAILED event with the
 * post's local id.
 */
package com.belvinex.shejiao.helper;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.db.table.PublishDynamicTable;
import com.belvinex.shejiao.db.table.PublishDynamicTagTable;
import com.belvinex.shejiao.eventbus.DynamicEvent;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicTagModel;
import com.belvinex.shejiao.model.PoiModel;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.PublishDynamicRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.ImageUtils;

import java.io.File;
import java.util.List;

import app.config.OssPaths;

import app.db.dao.PublishPictureDao;
import app.db.dao.PublishDynamicDao;

import app.oss.callback.OssCallbackDispatcher;
import app.oss.callback.OssCallback;

import okhttp3.Call;

public class DynamicPublisher implements OssCallback {


    private static DynamicPublisher instance;

    /**
     * Creates the instance on first use and registers it with OssCallbackDispatcher only then, so
     * upload results reach this class only after getInstance has run once.
     */
    public static DynamicPublisher getInstance() {
        if (instance == null) {
            instance = new DynamicPublisher();
            // 添加OSS图片上传任务回调监听器
            OssCallbackDispatcher.getInstance().addListener(instance);
        }
        return instance;
    }

    /**
     * Each upload uses the picture's serverPath as the object key and localPath as the file; a
     * null or empty list starts nothing.
     */
    private void uploadPictures(List<PublishDynamicPictureTable> pictures) {
        if (pictures != null && pictures.size() > 0) {
            for (PublishDynamicPictureTable picture : pictures) {
                new OSSFileUploadRequest().request("belvinex", picture.serverPath, picture.localPath);
            }
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // The object key is the serverPath that was uploaded, so hashing it reproduces the pathMd5
        // stored at publish time. A key with no matching row is ignored.
        PublishDynamicPictureTable picture = PublishPictureDao.getByPathMd5(EncryptUtils.encryptMD5ToString(request.getObjectKey()));
        if (picture != null) {
            picture.status = PictureState.FAILED;
            PublishPictureDao.save(picture);

            // One failed picture fails the whole post. While this picture stays FAILED, the post's
            // DONE count cannot reach pictureNum, so the publish request is not sent.
            PublishDynamicTable dynamic = picture.dynamic.getTarget();
            dynamic.status = UploadState.FAILED;
            PublishDynamicDao.save(dynamic);
            org.greenrobot.eventbus.EventBus.getDefault().post(new DynamicEvent(dynamic.id, UploadState.FAILED, null));
        }
    }

    /**
     * Upload progress is not used.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    /**
     * Synchronized so that two uploads finishing together cannot both read the final count and
     * both send the request.
     */
    @Override
    public synchronized void onSuccess(PutObjectRequest request, PutObjectResult result) {
        //图片上传成功之后更新数据库，全部上传完成后发起动态发布请求
        PublishDynamicPictureTable picture = PublishPictureDao.getByPathMd5(EncryptUtils.encryptMD5ToString(request.getObjectKey()));
        if (picture != null) {
            picture.status = PictureState.DONE;
            PublishPictureDao.save(picture);

            PublishDynamicTable dynamic = picture.dynamic.getTarget();
            long completedCount = PublishPictureDao.countByStatusAndDynamicId(
                    PictureState.DONE, dynamic.id);

            // With pictureNum 3, the first two successes count 1 and 2 and do nothing; the third
            // counts 3 and sends the post.
            if (completedCount == picture.dynamic.getTarget().pictureNum) {
                new PublishRequest().request(dynamic);
            }
        }
    }
    /**
     * 发布一条动态
     */
    public void publishDynamic(List<LocalMedia> selectList, String editTxt,
                               int moodId, PoiModel poiModel, int publicLocation, int publicType, List<DynamicTagModel> tags) {
        try {
            // Without a logged-in user, or with uid 0, it returns silently and nothing is saved.
            if (UserSessionManager.getInstance().getLoginModel() == null || UserSessionManager.getInstance().getLoginModel().uid == 0) {
                return;
            }

            PublishDynamicTable task = new PublishDynamicTable();
            task.content = editTxt;
            task.createTime = System.currentTimeMillis();
            task.dynamicMoodId = moodId;
            // pictureNum is fixed from the selection size and is the target the success handler
            // compares the DONE count against.
            task.pictureNum = selectList.size();
            task.publicLocation = publicLocation;
            task.type = 0;
            task.publicType = publicType;
            task.status = 0;
            // publish_id is a fresh UUID and is the key the error handler uses to update this
            // post's status.
            task.publish_id = LocationManager2.getInstance().generateUuid();
            task.user_id = UserSessionManager.getInstance().getLoginModel().uid;
            // 发布动态地址信息
            if (poiModel == null || TextUtils.isEmpty(poiModel.title)) {
                // A missing POI or empty title overrides the caller's publicLocation with 0 and
                // leaves the address fields unset.
                task.publicLocation = 0; // 地址为空，关闭发布定位
            } else {
                task.releaseAddressTitle = poiModel.title;
                task.releaseAddress = poiModel.snippet;
                task.releaseCity = poiModel.cityName;
                task.longitude = poiModel.longitude;
                task.latitude = poiModel.latitude;
            }
            // 标签信息
            if (tags != null && tags.size() > 0) {
                for (DynamicTagModel tag : tags) {
                    PublishDynamicTagTable tagTable = new PublishDynamicTagTable();
                    tagTable.tag_id = tag.id;
                    tagTable.name = tag.name;
                    task.tags.add(tagTable);
                }
            }

            for (LocalMedia media : selectList) {
                PublishDynamicPictureTable picture = new PublishDynamicPictureTable();

                // Prefers the sandbox copy, then the compressed file, then the original path.
                picture.localPath = media.isToSandboxPath() ? media.getSandboxPath() : (media.isCompressed() ? media.getCompressPath() : media.getPath());
                // The server name is a new UUID under the dynamic image folder, keeping the local
                // file's extension. Its MD5 is stored because upload callbacks carry only the
                // object key.
                picture.serverPath = OssPaths.buildFileName("shejiao_v2/dynamic/image/",
                        LocationManager2.getInstance().generateUuid(), FileUtils.getFileExtension(picture.localPath));
                picture.pathMd5 = EncryptUtils.encryptMD5ToString(picture.serverPath);

                picture.status = 0; // 待上传
                // Width, height and MIME type are read from the image options without keeping a
                // bitmap.
                BitmapFactory.Options options = ImageUtils.getImageOptions(picture.localPath);
                // Size is the file length in bytes, or 0 if no file exists at localPath.
                picture.size = new File(picture.localPath).length();
                picture.width = options.outWidth;
                picture.height = options.outHeight;
                picture.format = options.outMimeType;
                task.pictures.add(picture);
            }
            // 存到数据库
            PublishDynamicDao.save(task);

            //发送发布事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new DynamicEvent(task.id, UploadState.IDLE, null));

            // 开始图片上传
            uploadPictures(PublishPictureDao.getByDynamicId(task.id));
            // Pictures are read back by task.id after the save, so the save must come before this.
            // A post with no pictures gets no upload callbacks, so it is sent directly.
            if (task.pictureNum == 0) new PublishRequest().request(task);
        } catch (Exception e) {
            // Any exception, such as a null selectList, is printed, and whatever was already saved
            // or posted stays as it is.
            e.printStackTrace();
        }
    }

    /**
     * Keeps the table passed to request so the result callbacks can report against the local post.
     */
    static class PublishRequest extends PublishDynamicRequest {
        PublishDynamicTable table;

        @Override
        public void onPostExecute(DynamicModel bean) {
            // Success updates the status by the publishId returned by the server and posts the
            // local id together with the returned model.
            PublishDynamicDao.updateStatus(bean.publishId, UploadState.SUCCESS);

            ToastUtils.showShort(R.string.publish_success);
            org.greenrobot.eventbus.EventBus.getDefault().post(new DynamicEvent(table.id, UploadState.SUCCESS, bean));
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            // Failure updates the status by the local publish_id and shows the server's message.
            PublishDynamicDao.updateStatus(table.publish_id, UploadState.FAILED);

            ToastUtils.showShort(e.msg);
            org.greenrobot.eventbus.EventBus.getDefault().post(new DynamicEvent(table.id, UploadState.FAILED, null));
        }

        @Override
        public Call request(PublishDynamicTable table) {
            this.table = table;
            return super.request(table);
        }
    }

    /**
     * Status codes for picture rows; publishDynamic writes 0 directly, which equals PENDING.
     */
    static class PictureState {
        static final int PENDING = 0;
        static final int FAILED = 1;
        static final int DONE = 2;
    }

    /**
     * Status codes for post rows, also carried in each DynamicEvent.
     */
    public static class UploadState {
        static final int IDLE = 0;
        static final int UPLOADING = 1;
        static final int SUCCESS = 2;
        static final int FAILED = 3;
    }
}
