/*
 * Pairs a fuse id with one FuseContactPerson. It is Serializable through DataTransferObjectBase
 * and checks nothing, so either field may be null.
 */
package com.mellano.hub.common.um.dto.user;

public class FuseContactObserverDto extends DataTransferObjectBase{
    private String fuseId;
    private FuseContactPerson fuseContactPerson;
    
    /**
     * Declared here because DataTransferObjectBase declares none.
     */
    private static final long serialVersionUID = -5715038967188540272L;

    public String getFuseId() {
        return this.fuseId;
    }

    public void setFuseId(String fuseId) {
        this.fuseId = fuseId;
    }

    public FuseContactPerson getFuseContactPerson() {
        return this.fuseContactPerson;
    }

    public void setFuseContactPerson(FuseContactPerson fuseContactPerson) {
        this.fuseContactPerson = fuseContactPerson;
    }

    
}
