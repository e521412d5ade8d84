/*
 * Wraps one list of Province objects, citylist, exposed through a plain getter and setter.
 */
package com.telvotor.medbasic.model.mine.address;

import com.project.pickerview.model.Province;

import java.util.List;

public class Country {
	private List<Province> citylist;

	public List<Province> getCitylist() {
		return citylist;
	}

	public void setCitylist(List<Province> citylist) {
		this.citylist = citylist;
	}

}
