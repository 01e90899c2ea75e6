package com.mellano.fuse.common.cal.dto;

import java.io.Serializable;

/**
 * Only the two-argument constructor sets the bounds; the empty one leaves both at 0. The order of
 * begin and end is not checked.
 */
public class CalCriteriaDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private long beginDate; // Searched dates in UTC
    private long endDate; // Searched dates in UTC

    public CalCriteriaDTO() {
    }

    /**
     * @param beginDate Describes start of time range for the search
     * @param endDate Describes end of time range for the search
     */
    public CalCriteriaDTO(long beginDate, long endDate) {
        super();
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    @Override
    public String toString() {
        return "CalCriteriaDTO [beginDate=" + beginDate + ", endDate=" + endDate + "]";
    }
}
