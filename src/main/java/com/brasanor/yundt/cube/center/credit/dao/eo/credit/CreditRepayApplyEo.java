/*
 * Row of cr_credit_repay_apply; creditRepayIds holds the covered plans as JSON text such as
 * [{"id":11}], and the import test finds imported rows by their fixed remark.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import lombok.Data;

@Data
@TableName("cr_credit_repay_apply")
public class CreditRepayApplyEo extends BaseEo {

    private String name;
    private String creditRepayIds;
    private Long organizationId;
    private String applyCode;
    private Long entityId;
    private BigDecimal refundAmount;
    private String remark;
    private String applyPerson;
    private String auditStatus;
}
