/*
 * Adapts a SpecTwoBean to a SectionEntity so one list can mix header rows and item rows.
 */
package com.eltevex.kdb.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SpecificationBean extends SectionEntity<SpecificationSectionBean.SpecTwoBean> {

    private boolean isMore;
    private SpecificationSectionBean.SpecTwoBean specTwoBean;
    /**
     * Header row: specTwoBean stays null, so getSpecTwoBean returns null for headers.
     */
    public SpecificationBean(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    /**
     * Item row: isMore keeps its default of false.
     */
    public SpecificationBean(SpecificationSectionBean.SpecTwoBean specTwoBean) {
        super(specTwoBean);
        this.specTwoBean=specTwoBean;
    }

    public SpecificationSectionBean.SpecTwoBean getSpecTwoBean() {
        return specTwoBean;
    }
}
