/*
 * Describes one credit account to import; in the tests optType 1 creates a new account and optType
 * 2 adds the quotas onto the stored account with this id.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CreditAccountImportInfoReqDto {

    private Long id;
    private Integer optType;
    private Long orgInfoId;
    private Long creditEntityId;
    private BigDecimal accountQuota;
    private BigDecimal accountUsedQuota;
    private BigDecimal oldAccountQuota;
    private BigDecimal oldAccountUsedQuota;
}
