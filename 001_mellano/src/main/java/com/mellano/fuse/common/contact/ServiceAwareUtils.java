package com.mellano.fuse.common.contact;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.Collection;

/**
 * The service aware utilities.
 *
 */
public class ServiceAwareUtils {
    private ServiceAwareUtils() {
        throw new IllegalAccessError("Do not call here");
    }

    /**
     * Reduces any ServiceAware to a SimpleServiceAware so comparisons use only type, identifier
     * and instance, whatever equals the original class defines. A null input throws
     * NullPointerException.
     */
    private final static Function<ServiceAware, ServiceAware> SERVICE_AWARE_EXTRACTOR = new Function<ServiceAware, ServiceAware>() {
        @Override
        public ServiceAware apply(ServiceAware input) {
            if (input instanceof SimpleServiceAware)
                return input;
            return new SimpleServiceAware(input.getSocialNetworkType(), input.getSocialNetworkIdentifier(), input
                    .getSocialNetworkInstance());
        }
    };

    /**
     * Matches inputs whose service equals one of the given services. The list is filled once at
     * construction, and each check is a linear scan.
     */
    public static class FilterInList implements Predicate<ServiceAware> {

        private final Collection<ServiceAware> validServices = Lists.newArrayList();

        public FilterInList(ServiceAware serviceAware) {
            validServices.add(ServiceAwareUtils.SERVICE_AWARE_EXTRACTOR.apply(serviceAware));
        }

        public FilterInList(Collection<ServiceAware> serviceAwares) {
            validServices.addAll(Collections2.transform(serviceAwares, ServiceAwareUtils.SERVICE_AWARE_EXTRACTOR));
        }

        @Override
        public boolean apply(ServiceAware input) {
            ServiceAware serviceAware = ServiceAwareUtils.SERVICE_AWARE_EXTRACTOR.apply(input);
            return validServices.contains(serviceAware);
        }
    };

    /**
     * Filter only added objects.
     * @param previous previous version of the list
     * @param current current version of the list
     * @return the objects that added to the current version.
     * 
     * Usage : filterAdded(previous , current);
     */
    public static <T extends ServiceAware> Collection<T> filterAdded(Collection<? extends ServiceAware> previous,
            Collection<T> current) {
        // These copies matter. removeAll on a transformed view removes from its backing
        // collection, so without them the caller's collections would be changed.
        current = Lists.newArrayList(current);
        previous = Lists.newArrayList(previous);

        // get only services out of the objects
        Collection<ServiceAware> oldServices = Collections2.transform(previous, SERVICE_AWARE_EXTRACTOR);
        // After removeAll below, current holds only items whose service was not in previous. For
        // example, previous [A] and current [A, B] give [B], and every duplicate of A is dropped.
        Collection<ServiceAware> currentServices = Collections2.transform(current, SERVICE_AWARE_EXTRACTOR);

        // remove all services identical with the ones in the previous list.
        currentServices.removeAll(oldServices);

        // return only parameters of the one sent to the method.
        return Collections2.filter(current, new FilterInList(currentServices));
    }

    /**
     * Filter only deleted objects.
     * @param previous previous version of the list
     * @param current current version of the list
     * @return the objects that removed from the previous version.
     * 
     * Usage : filterRemoved (previous, current);
     */
    public static <T extends ServiceAware> Collection<T> filterRemoved(Collection<T> previous,
            Collection<? extends ServiceAware> current) {
        // For the same reason as in filterAdded, removeAll below removes from previous through its
        // view, so previous must be a private copy.
        current = Lists.newArrayList(current);
        previous = Lists.newArrayList(previous);

        // get only services out of the objects
        Collection<ServiceAware> inputServices = Collections2.transform(previous, SERVICE_AWARE_EXTRACTOR);
        Collection<ServiceAware> outputServices = Collections2.transform(current, SERVICE_AWARE_EXTRACTOR);

        // remove all input services that also in output services.
        inputServices.removeAll(outputServices);

        // return inputs that their services are in inputServices
        return Collections2.filter(Lists.newArrayList(previous), new FilterInList(inputServices));
    }

    /**
     * Merge two instances, giving priority to the values of the from instance.
     * @param to the instance to merge to. 
     * @param from the instance to merge from, its values override those of the to instance. 
     * @return the instance the values are merge to.
     */
    public static ServiceAware merge(ServiceAware to, ServiceAware from) {
        // A null on either side returns to unchanged. Otherwise all three values are copied, nulls
        // included.
        if (to == null || from == null)
            return to;
        to.setSocialNetworkIdentifier(from.getSocialNetworkIdentifier());
        to.setSocialNetworkInstance(from.getSocialNetworkInstance());
        to.setSocialNetworkType(from.getSocialNetworkType());
        return to;
    }

    /**
     * Checks if two {@link ServiceAware} specify the same service.
     * 
     * @param serviceAware
     *            the first {@link ServiceAware}
     * @param comparedServiceAware
     *            the other {@link ServiceAware} to compare against
     * @return true if both {@link ServiceAware} specify the same service, false
     *         otherwise
     */
    public static boolean equals(ServiceAware serviceAware, ServiceAware comparedServiceAware) {
        // Two null arguments are equal here, but a single null argument throws
        // NullPointerException.
        if (serviceAware == comparedServiceAware) {
            return true;
        }
        if (serviceAware.getSocialNetworkIdentifier() == null) {
            if (comparedServiceAware.getSocialNetworkIdentifier() != null) {
                return false;
            }
        } else if (!serviceAware.getSocialNetworkIdentifier().equals(comparedServiceAware.getSocialNetworkIdentifier())) {
            return false;
        }
        if (serviceAware.getSocialNetworkInstance() == null) {
            if (comparedServiceAware.getSocialNetworkInstance() != null) {
                return false;
            }
        } else if (!serviceAware.getSocialNetworkInstance().equals(comparedServiceAware.getSocialNetworkInstance())) {
            return false;
        }
        if (serviceAware.getSocialNetworkType() != comparedServiceAware.getSocialNetworkType()) {
            return false;
        }
        return true;
    }

}
