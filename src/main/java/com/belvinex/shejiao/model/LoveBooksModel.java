/*
 * Links a book to a like entry with its time and deleted flag. isDelete is a boxed Boolean, so it
 * may be null.
 */
package com.belvinex.shejiao.model;

public class LoveBooksModel {
    public int id;
    public BooksModel books;
    public long createTime;
    public Boolean isDelete;
}
