/*
 * Gateway request with the fixed key UPGRATE_COS_REQUEST that holds a service number, a service
 * code, a transaction id and the date the service was processed. Only the default constructor
 * exists, so every field starts null until its setter is called. toString prints each field, nulls
 * as "null".
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;
import java.util.Date;

public class UpgrateCosRequest implements ApiGatewayRequest, Serializable {

    private static final long serialVersionUID = 7793355672453400682L;
    private String serviceNumber;
    private String serviceCode;
    private String transactionId;
    /**
     * Date is mutable and neither the setter nor the getter copies it, so changing that object
     * afterwards changes this request.
     */
    private Date serviceProcessedDate;

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Date getServiceProcessedDate() {
        return serviceProcessedDate;
    }

    public void setServiceProcessedDate(Date serviceProcessedDate) {
        this.serviceProcessedDate = serviceProcessedDate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpgrateCosRequest [serviceNumber=");
        builder.append(serviceNumber);
        builder.append(", serviceCode=");
        builder.append(serviceCode);
        builder.append(", transactionId=");
        builder.append(transactionId);
        builder.append(", serviceProcessedDate=");
        // Date prints through its own toString, which uses the JVM's default time zone.
        builder.append(serviceProcessedDate);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public String getKey() {
        // Constant whatever the field values are, so every instance reports the same key.
        return "UPGRATE_COS_REQUEST";
    }

}
