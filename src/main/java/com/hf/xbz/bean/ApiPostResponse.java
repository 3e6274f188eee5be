package com.hf.xbz.bean;

/**
 * The server's answer to a POST, the new object's id of type T; the app reads none of it.
 */
public class ApiPostResponse<T> {
}
