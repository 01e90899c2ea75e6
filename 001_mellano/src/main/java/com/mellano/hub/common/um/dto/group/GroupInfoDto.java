package com.mellano.hub.common.um.dto.group;

import com.mellano.hub.common.um.dto.user.DataTransferObjectBase;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;

/**
 * holds minimal group info
 */
public class GroupInfoDto extends DataTransferObjectBase {

    /**
     * Keep fixed so serialized instances stay readable; change only with incompatible field
     * changes.
     */
    private static final long serialVersionUID = -9164726817668783998L;
    /**
     * group id
     */
    private String groupId;
    /**
     * social network identifier
     */
    private SocialNetworkType socialNetworkType;

    /**
     * @return the groupId
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * @param groupId
     *            the groupId to set
     */
    public void setGroupId(String groupId) {
        // Stored as given; null is accepted.
        this.groupId = groupId;
    }

    /**
     * @return the socialNetworkType
     */
    public SocialNetworkType getSocialNetworkType() {
        return socialNetworkType;
    }

    /**
     * @param socialNetworkType
     *            the socialNetworkType to set
     */
    public void setSocialNetworkType(SocialNetworkType socialNetworkType) {
        this.socialNetworkType = socialNetworkType;
    }

}
