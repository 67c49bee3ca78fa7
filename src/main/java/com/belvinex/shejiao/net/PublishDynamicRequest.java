/*
 * Turns a locally stored post task into a JSON request and reports what the server returns.
 * request copies the PublishDynamicTable fields, mood, pictures and tags into a DynamicModel,
 * sends it as one form field and returns the enqueued Call so the caller can cancel it. The reply
 * goes through parserData. A code of 200 delivers the "data" object as a DynamicModel to
 * onPostExecute, any other code goes to onErrorResult as received, and any exception becomes an
 * ErrorResult with code -1.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.db.table.PublishDynamicTable;
import com.belvinex.shejiao.db.table.PublishDynamicTagTable;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicMoodModel;
import com.belvinex.shejiao.model.DynamicPictureModel;
import com.belvinex.shejiao.model.DynamicTagModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class PublishDynamicRequest extends ResultPostExecute<DynamicModel> {

    public Call request(PublishDynamicTable task) {

        DynamicModel model = new DynamicModel();
        model.content = task.content;

        // Only the mood id is taken from the task; the mood model carries no other values.
        DynamicMoodModel moodModel = new DynamicMoodModel();
        moodModel.id = task.dynamicMoodId;
        model.dynamicMood = moodModel;

        model.releaseAddress = task.releaseAddress;
        model.releaseCity = task.releaseCity;
        model.longitude = task.longitude;
        model.latitude = task.latitude;
        model.type = task.type;
        model.publicType = task.publicType;
        model.publicLocation = task.publicLocation;
        model.releaseAddressTitle = task.releaseAddressTitle;
        model.publishId = task.publish_id;

        // Built even when task.pictures is null or empty, so model.pictures is never null and Gson
        // writes an empty array instead of leaving the field out.
        List<DynamicPictureModel> pictureModels = new ArrayList<>();
        if (task.pictures != null && task.pictures.size() > 0) {
            for (PublishDynamicPictureTable pictureTable : task.pictures) {
                DynamicPictureModel pictureModel = new DynamicPictureModel();
                // Only serverPath is sent as the picture path, and the size is narrowed to int.
                pictureModel.path = pictureTable.serverPath;
                pictureModel.size = (int) pictureTable.size;
                pictureModel.width = pictureTable.width;
                pictureModel.height = pictureTable.height;
                pictureModel.format = pictureTable.format;
                pictureModels.add(pictureModel);
            }
        }
        model.pictures = pictureModels;

        // Tags follow the same rule as pictures: no tags gives an empty list, and each tag keeps
        // its tag_id and name.
        List<DynamicTagModel> tagModels = new ArrayList<>();
        if (task.tags != null && task.tags.size() > 0) {
            for (PublishDynamicTagTable tagTable : task.tags) {
                DynamicTagModel tagModel = new DynamicTagModel();
                tagModel.id = tagTable.tag_id;
                tagModel.name = tagTable.name;
                tagModels.add(tagModel);
            }
        }
        model.tags = tagModels;

        FormBody.Builder builder = new FormBody.Builder();
        // The whole model travels as a single JSON string in the "body" field, not as separate
        // form fields.
        builder.add("body", new Gson().toJson(model));

        Call call = MyOkHttp.request("https://www.backend.example", "/dynamic/add/img", builder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {

                parserData(response);

            }
        });

        return call;
    }

    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                // The body is parsed again as a tree so that only its "data" member is mapped to
                // DynamicModel.
                JsonObject jsonList = JsonParser.parseString(result).getAsJsonObject();
                DynamicModel model = gson.fromJson(jsonList.get("data"), DynamicModel.class);
                onPostExecute(model);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            // Malformed JSON, a body that is not an object, or any other exception while parsing
            // is reported with code -1 and the data_parser_error text from LocationManager2's
            // context.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
