/*
 * Contract for contact image handling. It checks whether a contact has an image, a valid image URL
 * or valid image bytes, and it stores, replaces, loads or removes images through a caller-supplied
 * IFileStorageFacade. Many operations take a session id along with a FuseContactPerson. Several
 * compare a new contact with an old one, and the TJAT variants also take an
 * ISocialNetworksService. The storage operations may throw FileManagerException, while the checks
 * and the TJAT methods declare no such exception.
 */
package com.mellano.fuse.common.apigateway.utils;

import com.mellano.fuse.common.apiinvoker.interfaces.ISocialNetworksService;
import com.mellano.fuse.common.fm.exceptions.FileManagerException;
import com.mellano.fuse.common.fm.interfaces.IFileStorageFacade;
import com.mellano.fuse.common.image.ImageContainer;
import com.mellano.hub.common.um.dto.user.AbstractContact;
import com.mellano.hub.common.um.dto.user.FuseContactPerson;

public interface IImageUtils {
	public boolean hasImage(AbstractContact contact);

	public boolean existValidImageURL(AbstractContact contact);

	public boolean validImage(byte[] image);

	/**
	 * Overloaded with the AbstractContact version below; the call is chosen by the static type of
	 * the argument.
	 */
	public void removeOldImage(FuseContactPerson contactPerson,
			IFileStorageFacade fileStorageFacade) throws FileManagerException;
	
	public void storeImage(String sessionId, 
			FuseContactPerson contactPerson, IFileStorageFacade fileStorageFacade) 
					throws FileManagerException;

	public void manageContactImage(String sessionId, 
			FuseContactPerson newContactPerson, FuseContactPerson oldContactPerson, IFileStorageFacade fileStorageFacade)
					throws FileManagerException;
	
	/**
	 * Overloaded for FuseContactPerson and AbstractContact; the compile-time type of the contact
	 * decides which one runs.
	 */
	public void addImageToContact(String sessionId, FuseContactPerson contactPerson, byte[] image,
			IFileStorageFacade fileStorageFacade) throws FileManagerException;
	
	public void addImageToContact(String sessionId, AbstractContact contact, byte[] image,
			IFileStorageFacade fileStorageFacade) throws FileManagerException;
	
	public void storeIfChanged(String sessionId, FuseContactPerson newContactPerson, FuseContactPerson oldContactPerson,
			IFileStorageFacade fileStorageFacade) throws FileManagerException;

	public void loadImageByImageURL(String sessionId, FuseContactPerson contactPerson,
			IFileStorageFacade fileStorageFacade) throws FileManagerException;

	public boolean isPathValid(AbstractContact contact,
			IFileStorageFacade fileStorageFacade);

	public void loadImageAfterTJAT(String sessionId, FuseContactPerson contactPerson, IFileStorageFacade fileStorageFacade,
			ISocialNetworksService service);
	
	public void addImageAfterTJAT(String sessionId, FuseContactPerson contactPerson, IFileStorageFacade fileStorageFacade,
			ISocialNetworksService service);
	
	public void updateContactImageIfChanged(String sessionId, FuseContactPerson newContactPerson, FuseContactPerson oldContactPerson,
			IFileStorageFacade fileStorageFacade) throws FileManagerException;
	
	/**
	 * Parameter order differs from the other TJAT methods, because the storage facade and service
	 * come before the contact.
	 */
	public void imageProcessAfterTJAT(String sessionId,
			IFileStorageFacade fileStorageFacade,
			ISocialNetworksService service, FuseContactPerson contactPerson);

	public void removeOldImage(AbstractContact contact,
			IFileStorageFacade fileStorageFacade) throws FileManagerException;
	/**
	 * Works on a pair of ImageContainer values instead of contacts, taking the new image first and
	 * then the old one.
	 */
	public void updateImageURL(String sessionId, ImageContainer newImage,
			ImageContainer oldImage, IFileStorageFacade fileStorageFacade)
			throws FileManagerException;
	
}
