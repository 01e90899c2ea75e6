/*
 * Lists kinds of user secret, each with a human-readable description that toString returns; PASS
 * therefore prints as Password, and valueOf must be given the constant name, not that text.
 */
package com.mellano.hub.common.uudb.dto.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public enum SecretType {
    PASS("Password"),
    PIN("Pin code"),
    ACTIVE("Activation token"),
    SECRET_KEY("Secret key"),
    RESET_PASSWORD("reset password token"),
    RESET_SECRET_KEY("reset secret key token"),
    ANSWER("Identification answer"),
    STREAMEZZO_LICENSE("Streamezzo license");

    private String description;

    SecretType(String description) {
        this.description = description ;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
