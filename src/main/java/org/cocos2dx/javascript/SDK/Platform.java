/*
 * Integer codes for the target platforms, each with a distinct value from 0 to 9, so code can
 * select a platform by number.
 */
package org.cocos2dx.javascript.SDK;

public class Platform {
    public static final int EDITOR = 0;//编辑器
    public static final int KUAIKAN =1;
    public static final int WEICHAT = 2;//微信
    public static final int BYTEDANCE = 3;//字节跳动
    public static final int VIVO = 4;//vivo

    public static final int BAIDU = 5;//百度

    public static final int QQGAME = 6;//qq games

    public static final int Platform233 = 7;//233马甲包

    public static final int Platform4399 = 8;//4399
    public static final int OPPO = 9;//OPPO

}
