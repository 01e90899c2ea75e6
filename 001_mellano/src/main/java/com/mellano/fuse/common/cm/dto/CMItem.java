/*
 * Tenant-scoped MongoDB record with optional domain, name and description, annotated for both
 * Spring Data MongoDB and Morphia so that either mapper declares the same indexes. Every index is
 * non-unique, so nothing at index level stops two items in one tenant from sharing a name. Only id
 * and tenantId carry OVal constraints; the other fields may be null.
 */
package com.mellano.fuse.common.cm.dto;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Index;
import com.google.code.morphia.annotations.Indexed;
import com.google.code.morphia.annotations.Indexes;

import java.io.Serializable;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
@CompoundIndexes({
		// tenantId_domain_name begins with the fields of tenantId_domain, so MongoDB can answer
		// tenant-plus-domain queries from either index.
		@CompoundIndex(name="tenantId_name", 
				def="{'tenantId': 1, 'name': 1}" , 
				unique = false),
		@CompoundIndex(name="tenantId_domain", 
				def="{'tenantId': 1, 'domain': 1}" , 
				unique = false),
		@CompoundIndex(name="tenantId_domain_name", 
				def="{'tenantId': 1, 'domain': 1, 'name': 1}" , 
				unique = false),
})

@Entity("addressCMItem")
@Indexes({
		@Index(name="tenantId_name", 
				value="tenantId, name" , 
				unique = false),
		@Index(name="tenantId_domain", 
				value="tenantId, domain" , 
				unique = false),		
		@Index(name="tenantId_domain_name", 
				value="tenantId, domain, name" , 
				unique = false),	
})
public class CMItem implements Serializable {

	// Identifier for both mappers; because of @NotEmpty, an item from the four-argument
	// constructor fails OVal validation until setId gives it an id.
	@Id 
	@com.google.code.morphia.annotations.Id
	@NotEmpty
	String id;

	// Indexed on its own and also leading all three compound indexes; it must be non-null and
	// non-empty when validated.
	@Indexed(name="tenantId", unique = false)
	@org.springframework.data.mongodb.core.index.Indexed(name="tenantId" , unique = false)
	@NotNull
	@NotEmpty
	String tenantId;

	@Indexed(name="domain", unique = false)
	@org.springframework.data.mongodb.core.index.Indexed(name="domain" , unique = false)
	String domain;
	
	@Indexed(name = "name", unique = false)
	@org.springframework.data.mongodb.core.index.Indexed(name = "name", unique = false)
	String name;
	
	String description;

	public CMItem (String tenantId, String domain, String name, String description) {
		this.tenantId = tenantId;
		this.domain = domain;
		this.name = name;
		this.description = description;
	}

	public CMItem (String id, String tenantId, String domain, String name, String description) {
		this.id = id;
		this.tenantId = tenantId;
		this.domain = domain;
		this.name = name;
		this.description = description;
	}

	// Lets a mapper create an empty item and fill its fields afterwards.
	public CMItem () {}
	
	// StringBuilder appends unset fields as "null", e.g. "[CMItem] Id: null, tenant id: t1,
	// domain: null, name: n, description: null".
	@Override
    public String toString() {
           StringBuilder s = new StringBuilder("[CMItem] Id: ");
           s.append(getId());
           s.append(", tenant id: ");
           s.append(getTenantId());
           s.append(", domain: ");
           s.append(getDomain());
           s.append(", name: ");
           s.append(getName());
           s.append(", description: ");
           s.append(getDescription());
           return s.toString();
    }
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
