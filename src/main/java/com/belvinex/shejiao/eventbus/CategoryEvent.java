/*
 * Carries one Category value; the nested enum lists the six kinds an event can name.
 */
package com.belvinex.shejiao.eventbus;

public class CategoryEvent {
    public final Category category ;

    public CategoryEvent( Category category) {
        this.category = category;
    }

    public enum Category {
        MOVIE ,
        MUSIC ,
        BOOKS ,
        ANSWER ,
        TAGS ,
        USERS
    }
}
