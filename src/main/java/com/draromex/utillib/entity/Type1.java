/*
 * Plain public fields named like the keys of one item in the video list answer.
 */
package com.draromex.utillib.entity;

/**
 * 一条分类视频（视频列表接口的一项），各字段都按字符串读取。
 */
public class Type1 {
    public String id;
    public String title;
    public String type;
    public String cover;
    public String description;
    public String author;
    public String view;
}
