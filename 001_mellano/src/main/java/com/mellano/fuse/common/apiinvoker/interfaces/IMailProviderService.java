/*
 * Contract for a mail provider back end. It covers mailboxes keyed by email address plus domain,
 * separate user records keyed by a login, aliases, antivirus and antispam switches, quotas,
 * suspension and forwarding days. Most operations return only a boolean. The few non-boolean
 * methods return either a map of user details or int settings for quotas and forwarding. Two
 * overloads each of addAliasToAccount and deleteAliasFromAccount differ in argument order and in
 * whether a CustomerOperator is passed.
 */
package com.mellano.fuse.common.apiinvoker.interfaces;

import com.mellano.hub.common.um.dto.user.CustomerOperator;

import java.util.Map;

public interface IMailProviderService {

	/**
	 * Returns user details as string key and value pairs; this interface does not fix which keys
	 * appear.
	 */
	Map<String, String> showUser( final String emailAddress, final String domain);
	
	boolean createFuseUser( final String talLogin, final String password);
	
	boolean deleteFuseUser( final String talLogin);
	
	boolean checkFuseUserExist( final String talLogin);
	
	boolean createMailUser( final String emailAddress, final String password, final String domain);
	
	boolean deleteMailUser( final String emailAddress, final String domain);
	
	boolean checkUserExist( final String emailAddress, final String domain);
	
	boolean renameUser( final String talLogin, 
						final String emailAddressOld, 
						final String emailAddressNew);
	
	boolean addAliasToAccount( final String emailAddress, 
							   final String emailAddressAlias,
							   final CustomerOperator operator,
							   final String domain );
	
	boolean deleteAliasFromAccount( final String emailAddress, 
									final String emailAddressAlias,
									final CustomerOperator operator,
									final String domain);
	
	boolean disassociateAccountFromUser( final String talLogin, 
			                             final String emailAddress,
			                             final String domain );
	
	boolean associateAccountToUser( final String userName,
									final String talLogin,
									final String emailAddress,
									final String domain );
	
	boolean checkAccountExist( final String emailAddress, 
							   final String domain);
	
	/**
	 * keepData is the only parameter here that selects between deletion behaviours; what it
	 * changes is left to the implementation.
	 */
	boolean deleteEmailAccount(final String emailAddress, 
							   final String domain,
							   final String talLogin,
							   final boolean keepData);
	
	boolean enableAntiVirus( final String emailAddress, final String domain);
	
	boolean disableAntiVirus( final String emailAddress, final String domain);
	
	boolean enableAntiSpam( final String emailAddress, final String domain);
	
	boolean disableAntiSpam( final String emailAddress, final String domain);
	
	int getMinimumQuota();
	
	int getMaximumQuota();
	
	int getDiffQuota();
	
	/**
	 * quota is a plain int with no unit in the signature, and getMinimumQuota, getMaximumQuota and
	 * getDiffQuota are the only quota values this interface exposes.
	 */
	boolean setQuota( final String emailAddress, 
					  final String domain, 
					  final int quota);
	
	int getDaysToForward();	

	boolean suspendAccount( final String emailAddress, 
							final String domain, 
							final String talLogin, 
							final String comment);
	
	boolean releaseAccount( final String emailAddress, final String domain);
	
	
	/**
	 * Overload without a CustomerOperator, taking original address, domain, then alias. Because
	 * all three are String, swapping domain and alias still compiles.
	 */
	boolean addAliasToAccount( final String originalEmailAddress, 
							   final String domain, 
							   final String alias);
	
	/**
	 * Same argument order as the three-argument addAliasToAccount: original address, domain, then
	 * alias.
	 */
	boolean deleteAliasFromAccount( final String originalEmailAddress, 
									final String domain, 
									final String alias);
}
