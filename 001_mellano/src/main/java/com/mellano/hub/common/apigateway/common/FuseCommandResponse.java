/*
 * Result of a command. It holds a set of event deliveries, an optional error and optional senior
 * delivery options. Deliveries are only added, either through the constructors or through
 * addEventDelivery, and the set starts empty, so getFuseEventDeliveries never returns null.
 */
package com.mellano.hub.common.apigateway.common;

import com.mellano.fuse.common.xmppoutlet.dto.DeliveryOptions;
import com.mellano.fuse.common.xmppoutlet.dto.FuseEventDelivery;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

public class FuseCommandResponse implements Serializable {
    private static final long serialVersionUID = -3070185676052195613L;
    /**
     * A HashSet keeps one entry per equal delivery, so adding a delivery equal to one already
     * present has no effect. It also gives no iteration order.
     */
    private Set<FuseEventDelivery> fuseEventDeliveries = Sets.newHashSet();
    private FuseCommandError fuseCommandError;
    private DeliveryOptions seniorDeliveryOptions;
    private FuseEventDelivery seniorFuseEventDelivery;

    public FuseCommandResponse() {

    }

    public FuseCommandResponse(FuseEventDelivery fuseEventDelivery) {
        addEventDelivery(fuseEventDelivery);

    }

    /**
     * addAll throws a NullPointerException if the collection is null.
     */
    public FuseCommandResponse(Collection<FuseEventDelivery> fuseEventDeliveries) {
        addEventDelivery(fuseEventDeliveries);

    }

    /**
     * Returns the live set, so changes made by the caller change this response.
     */
    public Set<FuseEventDelivery> getFuseEventDeliveries() {
        return fuseEventDeliveries;
    }

    /**
     * A HashSet accepts null, so a null delivery is stored as an entry.
     */
    public void addEventDelivery(FuseEventDelivery fuseEventDelivery) {
        this.fuseEventDeliveries.add(fuseEventDelivery);
    }

    public void addEventDelivery(Collection<FuseEventDelivery> newFuseEventDeliveries) {
        this.fuseEventDeliveries.addAll(newFuseEventDeliveries);
    }

    public FuseCommandError getFuseCommandError() {
        return fuseCommandError;
    }

    public void setFuseCommandError(FuseCommandError fuseCommandError) {
        this.fuseCommandError = fuseCommandError;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FuseCommandResponse [fuseEventDeliveries=");
        builder.append(fuseEventDeliveries);
        builder.append(", fuseCommandError=");
        builder.append(fuseCommandError);
        builder.append(", seniorDeliveryOptions=");
        builder.append(seniorDeliveryOptions);
        builder.append("]");
        return builder.toString();
    }

    public DeliveryOptions getSeniorDeliveryOptions() {
        return seniorDeliveryOptions;
    }

    public void setSeniorDeliveryOptions(DeliveryOptions seniorDeliveryOptions) {
        this.seniorDeliveryOptions = seniorDeliveryOptions;
    }

   

}
