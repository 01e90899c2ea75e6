/*
 * Base response type with no fields; its toString always returns the fixed text "BasicRestResponse
 * []".
 */
package com.mellano.fuse.common.apiinvoker.dto.response;

public class BasicRestResponse {

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BasicRestResponse []");
        return builder.toString();
    }
}
