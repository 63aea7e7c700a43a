/*
 * Carries the paging details returned with a page of cities, which the presenter hands to the view
 * through result_cities alongside the list. Every field is a boxed Integer or a String, so each
 * stays null until set, and callers must check for null before unboxing a count or index.
 */
package com.ixdevia.microless.ui.add_address;

public class Info {
    private Integer total_count;
    private Integer index_start;
    private Integer index_end;
    private Integer current_count;
    private String order_by;

    public Integer getTotal_count() {
        return total_count;
    }

    public void setTotal_count(Integer total_count) {
        this.total_count = total_count;
    }

    public Integer getIndex_start() {
        return index_start;
    }

    public void setIndex_start(Integer index_start) {
        this.index_start = index_start;
    }

    public Integer getIndex_end() {
        return index_end;
    }

    public void setIndex_end(Integer index_end) {
        this.index_end = index_end;
    }

    public Integer getCurrent_count() {
        return current_count;
    }

    public void setCurrent_count(Integer current_count) {
        this.current_count = current_count;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }
}
