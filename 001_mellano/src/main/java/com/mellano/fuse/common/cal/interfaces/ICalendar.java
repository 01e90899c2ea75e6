package com.mellano.fuse.common.cal.interfaces;

import com.mellano.fuse.common.cal.dto.CalCredentialsDTO;
import com.mellano.fuse.common.cal.dto.CalCriteriaDTO;
import com.mellano.fuse.common.cal.dto.CalEventDTO;
import com.mellano.fuse.common.cal.dto.CalEventIdDTO;
import com.mellano.fuse.common.cal.dto.CalendarDTO;
import com.mellano.fuse.common.cal.exceptions.CalFuseServerException;

import java.util.Set;

/**
 * Every operation takes the credentials DTO as an argument, so no call depends on an earlier one
 * having signed in. testConnection declares no CalFuseServerException, so it reports failure only
 * through its boolean result or an unchecked exception. Events are addressed two ways: getEvent
 * takes a CalEventIdDTO, while deleteEvent takes a plain eventSourceId string. Calendars and
 * events come back as Sets, so entries that are equal by their DTO's equals collapse into one.
 */
public interface ICalendar {
	
    
	/**
	 * This method tests if connection can be established with the credentials received.
	 * @param calCredentialsDTO
	 * @return
	 */
	public boolean testConnection(CalCredentialsDTO calCredentialsDTO);
	
	/************************************************************
  
										calendars

				
	 ************************************************************/
	/**
	 * 					
	 * Get the user external calendars list.
	 * 
	 * @param calCredentialsDTO
	 * 
	 * @return Set<CalendarDTO>
	 */
	Set<CalendarDTO> getExternalCalendars(CalCredentialsDTO calCredentialsDTO) throws CalFuseServerException;
	/**
	 * 
	 * Returns an enriched CalCredentialsDTO.
	 * 
	 * @param credentials
	 * 
	 * @return CalCredentialsDTO
	 * @throws CalFuseServerException
	 */
	CalCredentialsDTO enrichCredentials(CalCredentialsDTO credentials) throws CalFuseServerException;


	/************************************************************
  
										E-CRUD 

	 ************************************************************/
	// CREATE /POST ------

	/**
	 * create Calendar Event API
	 * @param calCredentialsDTO
	 * @param calEventExtActionDTO
	 * 
	 * @return
	 * @throws CalFuseServerException
	 */
	public CalEventIdDTO createEvent(CalCredentialsDTO calCredentialsDTO,
			CalEventDTO calEventExtActionDTO) throws CalFuseServerException ;

	
	// UPDATE / PUT ---------

	/**
	 * update Calendar Event API
	 * @param calCredentialsDTO
	 * @param calEventExtActionDTO
	 * 
	 * @throws CalFuseServerException
	 */
	public CalEventIdDTO updateEvent(CalCredentialsDTO calCredentialsDTO, CalEventDTO calEventExtActionDTO) throws CalFuseServerException;


	// DELETE ---------

	/**
	 * delete Calendar Event API
	 * @param calCredentialsDTO
	 * @param eventSourceId
	 * 
	 * @throws CalFuseServerException
	 */
	public String deleteEvent(CalCredentialsDTO calCredentialsDTO, String eventSourceId) throws CalFuseServerException;



	// RETRIEVE Actions ----------

	/**
	 * get Event taken from Calendar API
	 * @param calCredentialsDTO
	 * @param calEventIdDTO
	 * 
	 * @return
	 * @throws CalFuseServerException
	 */
	public CalEventDTO getEvent(CalCredentialsDTO calCredentialsDTO,	CalEventIdDTO calEventIdDTO) throws CalFuseServerException;
	
	
	/**
	 * retrieve Calendar Events API 
	 * 
	 * @param calCredentialsDTO
	 * @param calCriteriaDTO
	 * 
	 * @throws CalFuseServerException
	 */
	Set<CalEventDTO> getEvents(CalCredentialsDTO calCredentialsDTO,	CalCriteriaDTO calCriteriaDTO) throws CalFuseServerException;
	
}
