/*
 * Row of cr_credit_usage_record, one quota movement on a credit account. The tests expect plan
 * imports to write quota equal to the paid amount with remainingQuota 0, and account imports to
 * write the imported total minus used as quota, with the account's resulting total minus used as
 * remainingQuota.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import lombok.Data;

@Data
@TableName("cr_credit_usage_record")
public class CreditUsageRecordEo extends BaseEo {

    private Long orgInfoId;
    private Long creditAccountId;
    private Long customerId;
    private Integer usageType;
    private Integer creditUsageStatus;
    private String formCode;
    private BigDecimal quota;
    private BigDecimal remainingQuota;
    private String usageRecordNo;
    private String remark;
}
