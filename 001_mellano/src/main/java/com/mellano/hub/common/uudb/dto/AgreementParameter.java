/*
 * Six named constants; the name() of each constant gives a fixed string key.
 */
package com.mellano.hub.common.uudb.dto;

public enum AgreementParameter {
	LastActivePeriodInDays,
	Cos,
	IsTrusted,
	IsAgency,
	CommentKey,
	PrefferedPaymentMethod
}
