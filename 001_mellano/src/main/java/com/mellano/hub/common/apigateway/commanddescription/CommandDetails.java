/*
 * Holds the same six values that CommandDescription declares, as a plain object. Each value is set
 * once in the constructor and read back through a getter, and the class has no setters.
 */
package com.mellano.hub.common.apigateway.commanddescription;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;
import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

public class CommandDetails {
    /**
     * The fields are package-private, so other classes in this package can still reassign them.
     */
    String name;
    String key;
    Class<? extends ApiGatewayRequest> requestType;
    Class<? extends ApiGatewayResponse> responseType;
    String description;
    String version;

    /**
     * The arguments are stored as given, with no null checks, in the order the fields are
     * declared.
     */
    public CommandDetails(String name, String key, Class<? extends ApiGatewayRequest> requestType, Class<? extends ApiGatewayResponse> responseType, String description, String version) {
        this.name = name;
        this.key = key;
        this.requestType = requestType;
        this.responseType = responseType;
        this.description = description;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public Class<? extends ApiGatewayRequest> getRequestType() {
        return requestType;
    }

    public Class<? extends ApiGatewayResponse> getResponseType() {
        return responseType;
    }

    public String getDescription() {
        return description;
    }

    public String getVersion() {
        return version;
    }

}
