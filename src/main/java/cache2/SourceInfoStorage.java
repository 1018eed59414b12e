/*
 * Key-value contract mapping an image URL to its SourceInfo, with get, put and a release method.
 */
package cache2;

import model.SourceInfo;

/**
 * <p>
 * 来源信息的存储，对外开放存入和读取接口。
 * <p>
 *
 */
public interface SourceInfoStorage {

    /**
     * 读取一条来源信息
     */
    public SourceInfo get(String imageURL);


    /**
     * 写入一条来源信息
     */
    public void put(String imageURL, SourceInfo sourceInfo);


    public void release();

}
