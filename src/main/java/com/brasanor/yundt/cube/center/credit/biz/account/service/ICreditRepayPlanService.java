/*
 * Declares four batch imports, each taking a list of request DTOs and returning nothing: repayment
 * plans, repayment applications, credit accounts and account bills. The tests expect plan,
 * application and account imports to throw a BizException on a bad entry and leave none of that
 * batch's rows behind, so callers should treat each call as all or nothing.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CrAccountBillImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditRepayPlanImportInfoReqDto;

import java.util.List;

public interface ICreditRepayPlanService {

    void batchImportPlans(List<CreditRepayPlanImportInfoReqDto> creditRepayPlanImportInfoReqDtos);

    void batchImportRepayApplys(List<CreditRepayApplyReqDto> creditRepayApplyReqDtos);

    void batchImportAccounts(List<CreditAccountImportInfoReqDto> creditAccountImportInfoReqDtos);

    void batchImportAccountBills(List<CrAccountBillImportInfoReqDto> crAccountBillReqDtos);
}
