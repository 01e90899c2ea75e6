package com.mellano.hub.common.um.dto.user;

import com.mellano.hub.common.um.util.CustNormalizedStringAdapter;
import com.mellano.hub.common.um.util.CustomerOperatorAdapter;
import com.mellano.hub.common.um.util.CustomerTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Every bound field must be named in propOrder, and this order fixes the element order in
 * marshalled XML, so a new field has to be added here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "custSsoId", "custId", "oldCustSsoId", "oldCustId", "custIdVerified", "custOperator", "custType", "custStatus",
	"smsProvStatus" })
@XmlRootElement
public class Customer implements Serializable {

    // required = true only marks the element as mandatory in the schema; the constructors and
    // setters still accept null.
    @XmlElement(required = true, name = "custSsoId")
    @XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
    private String custSsoId;
    @XmlElement(required = true, name = "custId")
    @XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
    private String custId;
    @XmlElement(name = "oldCustSsoId")
    @XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
    private String oldCustSsoId;
    @XmlElement(name = "oldCustId")
    @XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
    private String oldCustId;
    @XmlElement(name = "custIdVerified", required = true)
    @XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
    private String custIdVerified;
    @XmlElement(required = true, name = "custOperator")
    @XmlJavaTypeAdapter(CustomerOperatorAdapter.class)
    private CustomerOperator custOperator;
    @XmlElement(required = true, name = "custType")
    @XmlJavaTypeAdapter(CustomerTypeAdapter.class)
    private CustomerType custType;
    @XmlElement(required = true, name = "custStatus")
    @XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
    private String custStatus;
    // With field access this is still bound, as element smsProvStatus, and is written as the
    // enum's XmlEnumValue text, so PROV is written as 3.
    private CustomerOperationSmsProvStatus smsProvStatus;

    public Customer() {
	super();
    }

    // Sets only the three fields that hashCode uses; the other required elements stay null until
    // their setters are called.
    public Customer(String userId, CustomerOperator operator, CustomerType type) {
	super();
	this.custId = userId;
	this.custOperator = operator;
	this.custType = type;
    }

    /**
     * Gets the value of the custId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustId() {
	return custId;
    }

    /**
     * Sets the value of the custId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCustId(String value) {
	this.custId = value;
    }

    /**
     * Gets the value of the custOperator property.
     * 
     * @return possible object is {@link CustomerOperator }
     * 
     */
    public CustomerOperator getCustOperator() {
	return custOperator;
    }

    /**
     * Sets the value of the custOperator property.
     * 
     * @param value
     *            allowed object is {@link CustomerOperator }
     * 
     */
    public void setCustOperator(CustomerOperator value) {
	this.custOperator = value;
    }

    /**
     * Gets the value of the custType property.
     * 
     * @return possible object is {@link CustomerType }
     * 
     */
    public CustomerType getCustType() {
	return custType;
    }

    /**
     * Sets the value of the custType property.
     * 
     * @param value
     *            allowed object is {@link CustomerType }
     * 
     */
    public void setCustType(CustomerType value) {
	this.custType = value;
    }

    /**
     * Gets the value of the oldCustId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOldCustId() {
	return oldCustId;
    }

    /**
     * Sets the value of the oldCustId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOldCustId(String value) {
	this.oldCustId = value;
    }

    /**
     * Gets the value of the custSsoId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustSsoId() {
	return custSsoId;
    }

    /**
     * Sets the value of the custSsoId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCustSsoId(String value) {
	this.custSsoId = value;
    }

    /**
     * Gets the value of the oldCustSsoId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOldCustSsoId() {
	return oldCustSsoId;
    }

    /**
     * Sets the value of the oldCustSsoId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOldCustSsoId(String value) {
	this.oldCustSsoId = value;
    }

    /**
     * Gets the value of the custIdVerified property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustIdVerified() {
	return custIdVerified;
    }

    /**
     * Sets the value of the custIdVerified property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCustIdVerified(String value) {
	this.custIdVerified = value;
    }

    /**
     * Gets the value of the custStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustStatus() {
	return custStatus;
    }

    /**
     * Sets the value of the custStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCustStatus(String value) {
	this.custStatus = value;
    }

    /**
     * Gets the value of the smsProvStatus property.
     * 
     * @return possible object is {@link CustomerOperationSmsProvStatus }
     * 
     */
    public CustomerOperationSmsProvStatus getSmsProvStatus() {
	return smsProvStatus;
    }

    /**
     * Sets the value of the smsProvStatus property.
     * 
     * @param value
     *            allowed object is {@link CustomerOperationSmsProvStatus }
     * 
     */
    public void setSmsProvStatus(CustomerOperationSmsProvStatus value) {
	this.smsProvStatus = value;
    }

    // Hashes custId, custOperator and custType, a subset of what equals compares, so equal
    // customers always hash alike. With all three null the result is 31 * 31 * 31 = 29791.
    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	result = prime * result
		+ ((this.custId == null) ? 0 : this.custId.hashCode());
	result = prime * result
		+ ((this.custOperator == null) ? 0 : this.custOperator.hashCode());
	result = prime * result
		+ ((this.custType == null) ? 0 : this.custType.hashCode());
	return result;
    }

    // Compares custId, custOperator, custType and smsProvStatus only. The SSO ids, old ids,
    // custIdVerified and custStatus are ignored, so customers that differ only in those fields are
    // equal.
    @Override
    public boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (obj == null) {
	    return false;
	}
	// Requires the exact same class, so a subclass instance never equals a plain Customer.
	if (getClass() != obj.getClass()) {
	    return false;
	}
	Customer other = (Customer) obj;
	if (this.custId == null) {
	    if (other.custId != null) {
		return false;
	    }
	} else if (!this.custId.equals(other.custId)) {
	    return false;
	}
	// Enum constants are singletons, so reference comparison is enough and also covers null on
	// either side.
	if (this.custOperator != other.custOperator) {
	    return false;
	}
	if (this.custType != other.custType) {
	    return false;
	}

	if (this.smsProvStatus != other.smsProvStatus) {
	    return false;
	}
	return true;
    }

    @Override
    public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("Customer [custId=").append(this.custId).append(", custOperator=").append(this.custOperator).append(", custType=")
		.append(this.custType).append(", custSsoId=").append(this.custSsoId).append(", oldCustId=").append(this.oldCustId)
		.append(", custIdVerified=").append(this.custIdVerified).append(", custStatus=").append(this.custStatus)
		.append(", smsProvStatus=").append(this.smsProvStatus).append("]");
	return sb.toString();
    }

    // Changing this value stops Customer instances serialized under the current value from
    // deserializing.
    private static final long serialVersionUID = 976023107067677321L;

}
