package com.dormebex.openstream.propagationdirector.entity.mutable;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Superclass for entities that can be updated; the DAOs stamp the modification date on persist
 * and merge.
 */
@SuppressWarnings("serial")
@MappedSuperclass
public abstract class Mutable extends com.dormebex.openstream.propagationdirector.entity.Entity {

	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "MODIFICATION_DATE")
	protected Date modificationDate;

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}
}
