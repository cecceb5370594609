/*
 * Stand-in for the 4399 ad SDK, which no registry serves and which is not rebuilt here: an ad
 * request with no options.
 */
package cn.m4399.ad.api;

public class AdRequest {
}
