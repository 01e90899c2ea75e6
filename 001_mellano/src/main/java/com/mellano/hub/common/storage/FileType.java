/*
 * Storage categories; each constant's name becomes a directory level under the tenant.
 */
package com.mellano.hub.common.storage;

public enum FileType {
    ACBinary,
    MerchantAdditionalDocument,
    UserPicture,
    Report,
}
