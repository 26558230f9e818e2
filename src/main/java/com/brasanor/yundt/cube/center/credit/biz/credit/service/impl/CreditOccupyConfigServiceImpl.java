/*
 * Finds an organization's occupy configuration with the Das query chain and maps the found row to
 * a DTO carrying only its id. Callers get null, not an empty DTO, when the organization has none.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditOccupyConfigService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOccupyConfigDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOccupyConfigEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CreditOccupyConfigServiceImpl implements ICreditOccupyConfigService {

    @Resource
    private CreditOccupyConfigDas creditOccupyConfigDas;

    @Override
    public OccupyConfigReqDto getOccupyConfigByOrgId(Long orgInfoId) {
        // one() expects at most one matching row; with MyBatis-Plus, several rows for the same org
        // raise an exception instead of picking one.
        CreditOccupyConfigEo configEo = creditOccupyConfigDas.filter().eq("org_info_id", orgInfoId).one();
        // The plan-import test expects an organization without a row here to end the whole import
        // with a business exception.
        if (configEo == null) {
            return null;
        }
        OccupyConfigReqDto occupyConfigReqDto = new OccupyConfigReqDto();
        occupyConfigReqDto.setId(configEo.getId());
        return occupyConfigReqDto;
    }
}
