package com.mellano.hub.common.um.util;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.common.um.dto.user.CustomerDTO;
import com.mellano.hub.common.um.dto.user.CustomerOperator;
import com.mellano.hub.common.utils.EmailValidator;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.ibm.icu.util.TimeZone;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Static helpers for customer ids, which are either an MSISDN or an email, and for phone numbers
 * parsed with libphonenumber.
 */
public class CustomerUtil {

	private static PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

	static private enum CustomerIdType {
		MSISDN, EMAIL
	};

	static private final String EMAIL_SIGN = "@";
	static private final String DEFAULT_REGION = "SG";
	static private final String UNKNOWN_TIMEZONE = "UNKNOWN";
	static private final String UNKNOWN_COUNTRY_CODE = "UNKNOWN";
	private static Logger logger = LoggerService
			.getLogger(CustomerUtil.class);


	/**
	 * Returns the cust_id of the first MSISDN customer type. If there is no
	 * MSISDN, an EMAIL is returned. If there is no MSISDN and no EMAIL, NULL is
	 * returned.
	 */
    static public String getDisplayName(Set<CustomerDTO> customers) {
		// The set's iteration order decides which MSISDN or email counts as first. An empty set,
		// or ids that are all null, gives null.
		String email = null;
		for (CustomerDTO customer : customers) {
			String msisdn = getMSISDN(customer.getCustId());
			if (msisdn != null) {
				return msisdn;
			}

			if (email == null) {
				email = getEMAIL(customer.getCustId());
			}
		}
		return email;
	}

	/**
	 * Return a sorted set of cust ids.
	 */
	
    static public SortedSet<String> getMSISDNs(Set<CustomerDTO> customers) {
		// The TreeSet keeps ids in natural string order and drops duplicates. Null ids are
		// skipped.
		SortedSet<String> sortedMSISDNs = new TreeSet<String>();
		for (CustomerDTO customer : customers) {
			String msisdn = getMSISDN(customer.getCustId());
			if (msisdn != null) {
				sortedMSISDNs.add(msisdn);
			}
		}
		return sortedMSISDNs;
	}

	/**
	 * Return a sorted set of cust ids.
	 */
	
    static public SortedSet<String> getEMAILs(Set<CustomerDTO> customers) {
		SortedSet<String> sortedEMAILs = new TreeSet<String>();
		for (CustomerDTO customer : customers) {
			String email = getEMAIL(customer.getCustId());
			if (email != null) {
				sortedEMAILs.add(email);
			}
		}
		return sortedEMAILs;
	}

	/**
	 * Returns CustomerOperator.SNBB if any customer operator is SNBB, else
	 * CustomerOperator.STM if any customer operator is STM, else CustomerOperator.OTT
	 * 
	 * @param customers
	 * @return returns CustomerOperator
	 * */
	
    static public CustomerOperator getCustomerOperator(Set<CustomerDTO> customers) {
		// OTT is the result for an empty set. SNBB ends the loop at once, while STM holds only
		// until an SNBB is found.
		CustomerOperator customerOperator = CustomerOperator.OTT;
		for (CustomerDTO customer : customers) {
			if (customer.getCustOperator() != null
					&& CustomerOperator.SNBB.equals(customer.getCustOperator())) {
				customerOperator = CustomerOperator.SNBB;
				break;
			} else if (customer.getCustOperator() != null
					&& CustomerOperator.STM.equals(customer.getCustOperator())) {
				customerOperator = CustomerOperator.STM;
			}
		}
		return customerOperator;
	}

	/**
	 * Returns the type of the cust id given. The allowed cust ids are MSISDN or
	 * EMAIL. According to the cust id received, the cust id type is returned.
	 * If the cust id is null, NULL is returned.
	 */

	static public CustomerIdType getIdType(String custId) {
		CustomerIdType customerIdType = null;
		if (custId != null) {
			// Any id containing "@" counts as EMAIL; every other non-null id, even an empty
			// string, counts as MSISDN. No format is checked here.
			if (custId.contains(EMAIL_SIGN)) {
				customerIdType = CustomerIdType.EMAIL;
			} else {
				customerIdType = CustomerIdType.MSISDN;
			}
		}
		return customerIdType;
	}

	/**
	 * * Returns the cust id if it is an MSISDN, otherwise NULL is returned.
	 */
	
    static public String getMSISDN(String custId) {
		String value = null;
		if ((getIdType(custId) != null)
				&& (CustomerIdType.MSISDN.equals(getIdType(custId)))) {
			value = custId;
		}

		return value;
	}

	/**
	 * * Returns the cust id if it is an EMAIL, otherwise NULL is returned.
	 */
	
    static public String getEMAIL(String custId) {
		String value = null;
		if ((getIdType(custId) != null)
				&& (CustomerIdType.EMAIL.equals(getIdType(custId)))) {
			value = custId;
		}
		return value;
	}

	/**
	 * Use Google Libphonenumber to normalize any kind of phone number.
	 * Note that for this method to behave correctly, if the phone number does not start with a '+',
	 * the default region that is used is SG
	 * 
	 */
	
    static public String normalizePhoneNumber(String phoneNumberToNormalize) {
		Phonenumber.PhoneNumber pn = convertStringToPhoneNumber(phoneNumberToNormalize);
		if (pn == null) {
			return phoneNumberToNormalize;
		}
		// The result has no '+', e.g. country 65 with national 91234567 gives "6591234567". An
		// input that does not parse comes back unchanged.
		String normalizedNumber = String.valueOf(pn.getCountryCode())
				+ pn.getNationalNumber();
		return normalizedNumber;
	}

	/**
	 * Use Google Libphonenumber to normalize any kind of phone number. Add a '+' 
	 * in the beginning of the string if the phone number has a country code, else return only the national number.
	 * Note that for this method to
	 * behave correctly, if the phone number does not start with a '+', the
	 * default region that is used is SG
	 * 
	 */
	
    static public String internationalizePhoneNumber(
			String phoneNumberToInternationalize) {
		logger.debug( "Entered internationalizePhoneNumber(), phoneNumberToInternationalize = [{0}].",  phoneNumberToInternationalize);
		Phonenumber.PhoneNumber pn = convertStringToPhoneNumber(phoneNumberToInternationalize);
		if (pn == null) {
			logger.debug("convertStringToPhoneNumber() returned null, "
						+ "exiting and returning the original value [{0}].", phoneNumberToInternationalize);
			return phoneNumberToInternationalize;
		}

		String internationalizedNumber;
		// With a country code, e.g. 65 and national 91234567, the result is "+6591234567"; without
		// one it is just the national digits.
		if (pn.hasCountryCode()) {
			logger.debug("internationalizePhoneNumber(): " +
					"phone number has a country code," +
					" adding + in the beginning of phone number," +
					" original phone number = [{0}]",
					phoneNumberToInternationalize);
			internationalizedNumber = "+" + String.valueOf(pn.getCountryCode()) + pn.getNationalNumber();
		} else {
			logger.debug("internationalizePhoneNumber(): " +
					"phone number does not have a country code," +
					" original phone number = [{0}]",
					phoneNumberToInternationalize);
			internationalizedNumber = String.valueOf(pn.getNationalNumber());
		}

		logger.debug( "Exiting internationalizePhoneNumber(), returning [{0}].",  internationalizedNumber);
		return internationalizedNumber;
	}

	static public Phonenumber.PhoneNumber convertStringToPhoneNumber(String sPhoneNumber) {
		logger.debug("Entered convertStringToPhoneNumber(), sPhoneNumber = [{0}].", sPhoneNumber);
		Phonenumber.PhoneNumber pn = null;
		// A null number throws NullPointerException here. The '+' makes the leading digits read as
		// a country code, so "6591234567" parses as country 65, national 91234567.
		if (!sPhoneNumber.startsWith("+")) {
			//Add international convention prefix in order to force country code
			sPhoneNumber = "+" + sPhoneNumber;
		}

		try {
			pn = phoneUtil.parse(sPhoneNumber, DEFAULT_REGION);
		} catch (NumberParseException e) { 
			logger.warn("Failed to parse phone number: " + sPhoneNumber + ". " + e.getMessage());
		}
		logger.debug( "Exiting convertStringToPhoneNumber(), returning [{0}].",  pn);
		return pn;
	}

	
    static public String getCountryCodeForNumber(String sNumber) {
		Phonenumber.PhoneNumber pn = convertStringToPhoneNumber(sNumber);
		if (pn == null) {
			return UNKNOWN_COUNTRY_CODE;
		}

		// This is a region code such as "SG"; the library returns null when no region matches the
		// number.
		String countryCode = phoneUtil.getRegionCodeForNumber(pn);
		// if cannot find the country code, return unknown
		if (countryCode == null) {
			return UNKNOWN_COUNTRY_CODE;
		}
		return countryCode;
	}

	/**
	 * @param countryCode
	 * @return returns timeZone for the given countryCode else returns
	 *         "UNKNOWN"
	 */
	
    static public String getTimeZone(String countryCode) {
		if (countryCode == null || countryCode.equals(UNKNOWN_COUNTRY_CODE)) {
			return UNKNOWN_TIMEZONE;
		}
		// For a country with several zones only the first available ID is used, in its canonical
		// form.
		String[] ids = TimeZone.getAvailableIDs(countryCode);
		if (ids == null || ids.length < 1) {
			return UNKNOWN_TIMEZONE;
		} else {
			return TimeZone.getCanonicalID(ids[0]);
		}
	}

    //validate CustId
    public static boolean validateCustId(String custId) {
    	String msisdn = null;
		String email = null;

		msisdn = getMSISDN(custId);

		// A number passes if it merely parses; it is not checked for being a valid, dialable
		// number.
		if (msisdn != null) {
			Phonenumber.PhoneNumber pn = convertStringToPhoneNumber(msisdn);
			if (pn == null) {
				return false;
			}
			return true;
		} else if (email == null) {
			email = getEMAIL(custId);
			if (email != null) {
				return EmailValidator.validate(email);
			}
		}
		
		// A null id ends here as not valid.
		return false;
	}
}
