package com.hf.xbz.bean;

import java.util.List;

/**
 * One page of a list; next is the address of the following page, null on the last.
 */
public class ApiListResponse<T> {

    private String next;
    private List<T> results;

    public List<T> getResults() {
        return results;
    }

    /**
     * A null or missing next field counts as the last page.
     */
    public boolean isEnd() {
        return next == null;
    }
}
