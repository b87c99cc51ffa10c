/*
 * A page of execution headers with final fields, as sent in JSON. total is the full number of
 * matches, and limit and offset describe the page that headers holds, so headers can be shorter
 * than limit.
 */
package org.kie.kogito.trusty.service.common.responses;

import java.util.List;

public class ExecutionsResponse {

    private final long total;

    private final int limit;

    private final int offset;

    private final List<ExecutionHeaderResponse> headers;

    public ExecutionsResponse(long total, int limit, int offset, List<ExecutionHeaderResponse> headers) {
        this.total = total;
        this.limit = limit;
        this.offset = offset;
        this.headers = headers;
    }

    public long getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public List<ExecutionHeaderResponse> getHeaders() {
        return headers;
    }
}
