/*
 * Looks up the occupy configuration of one organization by its org info id.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;

public interface ICreditOccupyConfigService {

    OccupyConfigReqDto getOccupyConfigByOrgId(Long orgInfoId);
}
