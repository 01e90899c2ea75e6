package com.mellano.hub.common.catalog.type;

/**
 * The type of a partner agreement.
 */
public enum AgreementType {
}
