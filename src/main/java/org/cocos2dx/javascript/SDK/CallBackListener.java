package org.cocos2dx.javascript.SDK;

/*
 * 回调接口
 * */
public interface CallBackListener {

    /*
     *@param isSuccess--是否成功
     * @param str---约定回调内容

     */
    void callback(boolean isSuccess, String str);
}
