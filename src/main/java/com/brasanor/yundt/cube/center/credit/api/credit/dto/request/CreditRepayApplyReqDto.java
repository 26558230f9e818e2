/*
 * Carries one repayment application to import: who applies, for which organization and entity, how
 * much is refunded, and the plans it covers, each given only by id.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class CreditRepayApplyReqDto {

    private String name;
    private Long organizationId;
    private Long entityId;
    private BigDecimal refundAmount;
    private String applyPerson;
    private String auditStatus;
    private List<CreditRepayPlansReqDto> creditRepayPlans;
}
