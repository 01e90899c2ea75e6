/*
 * Annotation kept at runtime on classes, so its values can be read by reflection. It describes a
 * command by its name, key, request and response classes and version, and its description defaults
 * to empty.
 */
package com.mellano.hub.common.apigateway.commanddescription;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;
import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface CommandDescription {
    
    String name();

    String key();

    Class<? extends ApiGatewayRequest> requestType();

    Class<? extends ApiGatewayResponse> responseType();
    
    String description() default "";
    
    String version();
}
