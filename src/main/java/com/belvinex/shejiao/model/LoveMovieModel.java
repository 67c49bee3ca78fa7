/*
 * Links a movie to a like entry with its time and deleted flag.
 */
package com.belvinex.shejiao.model;

public class LoveMovieModel {
    public int id;
    public MovieModel movie;
    public long createTime;
    public boolean isDelete;
}
