/*
 * An image attached to feedback, holding both a remote path and a local path, plus dimensions,
 * format and size.
 */
package com.belvinex.shejiao.model;

public class FeedbackPictureModel {

    public int id;
    public int feedbackId;
    public String path;
    public String localPath;
    public int width;
    public int height;
    public String format;
    public int size;
}
