/*
 * Bulk-loads credit data from import rows: repayment plans with a usage record and order bill
 * each, repay applications that move the plans they reference to waiting-for-audit, credit
 * accounts that are created or topped up with a matching usage record, and period account bills
 * with their order records and repayment records. Each method turns its DTO list into entity lists
 * in one pass, taking codes from GenerateCode, and then inserts each list in batch through the
 * matching Das. Rows are tied together by codes issued in the loop, such as the usage record
 * number shared by a usage record and its order bill, or the bill number shared by a bill, its
 * order record and its repayment record. The first three methods run in a transaction that rolls
 * back on any exception. Plans imported with audit status NONE can later be switched by
 * batchImportRepayApplys.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlansReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditOrderBillStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CrAccountBillImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditRepayPlanImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICreditRepayPlanService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditOccupyConfigService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;
import com.brasanor.yundt.cube.center.credit.dao.account.das.AccountBillRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountBillDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountModelDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOrderBillDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRepayApplyDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRepayPlanDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditUsageRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountBillRecordEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountBillEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountModelEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountRecordEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOrderBillEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayApplyEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayPlanEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditUsageRecordEo;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CreditRepayPlanServiceImpl implements ICreditRepayPlanService {

    /**
     * Remark stamped on every repay apply created by batchImportRepayApplys.
     */
    private static final String DEF_REMARK = "导入数据";

    /**
     * Source of every business number written here; each row asks for its own code by
     * GeneralRuleCodeType, for usage records, order bills, plans, accounts and bills.
     */
    @Resource
    private GenerateCode generateCode;

    /**
     * Supplies the occupy strategy whose id batchImportPlans writes on every order bill it
     * creates.
     */
    @Resource
    private ICreditOccupyConfigService creditOccupyConfigService;

    /**
     * Data access objects, one per table written; insertBatch, updateSelective and
     * getMapper().update are the writes this class issues.
     */
    @Resource
    private CreditRepayPlanDas creditRepayPlanDas;
    @Resource
    private CreditOrderBillDas creditOrderBillDas;
    @Resource
    private CreditUsageRecordDas creditUsageRecordDas;
    @Resource
    private CreditRepayApplyDas creditRepayApplyDas;
    @Resource
    private CreditAccountDas creditAccountDas;
    @Resource
    private CrAccountModelDas crAccountModelDas;
    @Resource
    private CrAccountBillDas crAccountBillDas;
    @Resource
    private CrAccountRecordDas crAccountRecordDas;
    @Resource
    private AccountBillRecordDas accountBillRecordDas;

    /**
     * 账户占用额度 = 已还款额度
     *
     * @param creditRepayPlanImportInfoReqDtos
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchImportPlans(List<CreditRepayPlanImportInfoReqDto> creditRepayPlanImportInfoReqDtos) {
        // 获取占用策略
        OccupyConfigReqDto occupyConfigReqDto = creditOccupyConfigService.getOccupyConfigByOrgId(creditRepayPlanImportInfoReqDtos.get(0).getOrgInfoId());
        // The strategy is looked up once from the first row's org, and its id goes on every order
        // bill in the batch. So the list must be non-empty, and rows from other orgs still get the
        // first org's strategy.
        Optional.ofNullable(occupyConfigReqDto).orElseThrow(() -> new BizException("额度占用策略不存在"));

        // The three lists grow in step, one entry per import row, and are inserted only after the
        // loop.
        List<CreditUsageRecordEo> recordEos = Lists.newArrayList();
        List<CreditOrderBillEo> billEos = Lists.newArrayList();
        List<CreditRepayPlanEo> planEos = Lists.newArrayList();
        for (CreditRepayPlanImportInfoReqDto plan : creditRepayPlanImportInfoReqDtos) {
            // Usage record of type CONTROL whose quota is the amount already paid and whose
            // remaining quota is zero; e.g. paidAmount 300 gives quota 300, remainingQuota 0.
            CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
            creditUsageRecordEo.setOrgInfoId(plan.getOrgInfoId());
            creditUsageRecordEo.setCreditAccountId(plan.getCreditAccountId());
            creditUsageRecordEo.setUsageType(CreditUsageTypeEnum.CONTROL.getType());
            creditUsageRecordEo.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
            creditUsageRecordEo.setFormCode(plan.getFormCode());
            creditUsageRecordEo.setQuota(plan.getPaidAmount());
            // The same usage record code is written on the order bill below; it is the only field
            // linking the two rows.
            String code = generateCode.createCode(GeneralRuleCodeType.USAGE_RECORD);
            creditUsageRecordEo.setUsageRecordNo(code);
            creditUsageRecordEo.setRemark("导入补充预占记录");
            creditUsageRecordEo.setRemainingQuota(BigDecimal.ZERO);
            creditUsageRecordEo.setCustomerId(plan.getCustomerId());
            recordEos.add(creditUsageRecordEo);
            // accountQuota takes the row's occupyQuota, while accountUsedQuota takes paidAmount,
            // the same figure used as the usage record quota.
            CreditOrderBillEo creditOrderBillEo = new CreditOrderBillEo();
            creditOrderBillEo.setOrgInfoId(plan.getOrgInfoId());
            creditOrderBillEo.setUsageRecordNo(code);
            creditOrderBillEo.setCreditOrderBillCode(generateCode.createCode(GeneralRuleCodeType.XYDD));
            creditOrderBillEo.setCreditOccupyConfigId(occupyConfigReqDto.getId());
            creditOrderBillEo.setCreditAccountId(plan.getCreditAccountId());
            creditOrderBillEo.setCreditEntityId(plan.getCustomerId());
            creditOrderBillEo.setFormCode(plan.getFormCode());
            creditOrderBillEo.setCreditTermModelId(plan.getCreditTermModelId());
            creditOrderBillEo.setQuotaStrategyId(plan.getQuotaStrategyId());
            creditOrderBillEo.setOverdueStrategyId(plan.getOverdueStrategyId());
            creditOrderBillEo.setAccountQuota(plan.getOccupyQuota());
            creditOrderBillEo.setAccountUsedQuota(plan.getPaidAmount());
            creditOrderBillEo.setCreditOrderBillStatus(CreditOrderBillStatusEnum.GOOD.getCode());
            billEos.add(creditOrderBillEo);

            CreditRepayPlanEo creditRepayPlanEo = new CreditRepayPlanEo();
            // Copies the import row's matching properties first, so the plan number and audit
            // status set afterwards override anything copied.
            BeanUtil.copyProperties(plan, creditRepayPlanEo);
            creditRepayPlanEo.setRepayPlanNo(generateCode.createCode(GeneralRuleCodeType.PLAN_RECORD));
            // Plans start at NONE; batchImportRepayApplys later sets referenced plans to the
            // WAIT_AUDIT code by id.
            creditRepayPlanEo.setAuditStatus("NONE");
            planEos.add(creditRepayPlanEo);
        }
        // Plans go in first, then order bills, then usage records; a failure in any insert rolls
        // back all three.
        if (CollectionUtil.isNotEmpty(planEos)) {
            creditRepayPlanDas.insertBatch(planEos);
        }
        if (CollectionUtil.isNotEmpty(billEos)) {
            creditOrderBillDas.insertBatch(billEos);
        }
        if (CollectionUtil.isNotEmpty(recordEos)) {
            creditUsageRecordDas.insertBatch(recordEos);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchImportRepayApplys(List<CreditRepayApplyReqDto> creditRepayApplyReqDtos) {
        // Builds one apply per request and collects the plan ids of every request into one list
        // for a single status update.
        List<CreditRepayApplyEo> repayApplyEos = Lists.newArrayList();
        List<Long> planIds = Lists.newArrayList();
        for (CreditRepayApplyReqDto creditRepayApplyReqDto : creditRepayApplyReqDtos) {
            CreditRepayApplyEo creditRepayApplyEo = new CreditRepayApplyEo();
            creditRepayApplyEo.setName(creditRepayApplyReqDto.getName());
            // creditRepayIds holds the fastjson text of the whole plan DTO list, not only the ids.
            creditRepayApplyEo.setCreditRepayIds(JSON.toJSONString(creditRepayApplyReqDto.getCreditRepayPlans()));
            creditRepayApplyEo.setOrganizationId(creditRepayApplyReqDto.getOrganizationId());
            creditRepayApplyEo.setApplyCode(generateCode.createCode(GeneralRuleCodeType.ZD));
            creditRepayApplyEo.setEntityId(creditRepayApplyReqDto.getEntityId());
            creditRepayApplyEo.setRefundAmount(creditRepayApplyReqDto.getRefundAmount());
            creditRepayApplyEo.setRemark(DEF_REMARK);
            creditRepayApplyEo.setApplyPerson(creditRepayApplyReqDto.getApplyPerson());
            // The apply's audit status comes from the request as given, while the referenced plans
            // are forced to WAIT_AUDIT below.
            creditRepayApplyEo.setAuditStatus(creditRepayApplyReqDto.getAuditStatus());
            repayApplyEos.add(creditRepayApplyEo);

            for (CreditRepayPlansReqDto creditRepayPlan : creditRepayApplyReqDto.getCreditRepayPlans()) {
                // Plans without an id stay in the JSON but are skipped here, so they are neither
                // updated nor counted.
                Optional.ofNullable(creditRepayPlan.getId()).ifPresent(planIds::add);
            }
        }

        if (CollectionUtil.isNotEmpty(repayApplyEos)) {
            // Applies are inserted before the plan update, so a count mismatch below rolls them
            // back too.
            creditRepayApplyDas.insertBatch(repayApplyEos);
        }

        if (CollectionUtil.isNotEmpty(planIds)) {
            // One UPDATE over all collected ids sets the plans' audit status to the WAIT_AUDIT
            // code.
            CreditRepayPlanEo planUpdateEo = new CreditRepayPlanEo();
            planUpdateEo.setAuditStatus(AuditStatusEnum.WAIT_AUDIT.getCode());
            UpdateWrapper<CreditRepayPlanEo> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id", planIds);
            int succRows = creditRepayPlanDas.getMapper().update(planUpdateEo, updateWrapper);
            // The updated row count must equal the number of collected ids. E.g. one plan id
            // listed in two applies gives 2 ids but 1 updated row, and an unknown id gives 0 rows;
            // both throw and roll back the inserted applies.
            if (succRows != planIds.size()) {
                throw new BizException("账单状态更新失败");
            }
        }

    }

    /**
     * 同时更新账户额度和流水
     * 账户额度 = 导入账户额度 + 原账户额度
     * 账户占用额度 = 导入账户占用额度 + 原已用账户额度
     *
     * @param creditAccountImportInfoReqDtos
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchImportAccounts(List<CreditAccountImportInfoReqDto> creditAccountImportInfoReqDtos) {
        // A null or empty list returns before any table is touched.
        if (CollectionUtil.isEmpty(creditAccountImportInfoReqDtos)) {
            return;
        }
        List<CreditAccountEo> addEos = Lists.newArrayList();
        List<CreditAccountEo> updateEos = Lists.newArrayList();
        List<CreditUsageRecordEo> recordEos = Lists.newArrayList();
        for (CreditAccountImportInfoReqDto account : creditAccountImportInfoReqDtos) {
            // optType 1 creates a new account; any other value, including null, updates the
            // account with the row's id.
            if (Objects.equals(1, account.getOptType())) {
                CreditAccountEo addEo = new CreditAccountEo();
                CubeBeanUtils.copyProperties(addEo, account);
                // The new account gets a fresh XYZH code; its usage record is built only after the
                // insert below.
                addEo.setCreditAccountCode(generateCode.createCode(GeneralRuleCodeType.XYZH));
                addEos.add(addEo);
                continue;
            }

            CreditAccountEo updateEo = new CreditAccountEo();
            // The old quota and used quota come from the import row, not from a fresh read of the
            // account. E.g. quota 100 plus old 50 gives 150, and used 30 plus old 20 gives 50.
            updateEo.setId(account.getId());
            // 累加原有额度和已用额度
            updateEo.setAccountQuota(account.getAccountQuota().add(account.getOldAccountQuota()));
            updateEo.setAccountUsedQuota(account.getAccountUsedQuota().add(account.getOldAccountUsedQuota()));
            updateEos.add(updateEo);
            // 更新流水
            CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
            creditUsageRecordEo.setOrgInfoId(account.getOrgInfoId());
            creditUsageRecordEo.setCustomerId(account.getCreditEntityId());
            creditUsageRecordEo.setCreditAccountId(account.getId());
            creditUsageRecordEo.setUsageType(CreditUsageTypeEnum.CONTROL.getType());
            creditUsageRecordEo.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
            creditUsageRecordEo.setFormCode("");
            // The record's quota is only the imported headroom, while remainingQuota is the
            // headroom of the summed account. With the numbers above, quota is 100 − 30 = 70 and
            // remainingQuota is 100 + 50 − 20 − 30 = 100. All four amounts must be non-null.
            creditUsageRecordEo.setQuota(account.getAccountQuota().subtract(account.getAccountUsedQuota()));
            creditUsageRecordEo.setUsageRecordNo(generateCode.createCode(GeneralRuleCodeType.USAGE_RECORD));
            creditUsageRecordEo.setRemark("客户档案初始化导入流水");
            creditUsageRecordEo.setRemainingQuota(account.getAccountQuota().add(account.getOldAccountQuota()).subtract(account.getOldAccountUsedQuota()).subtract(account.getAccountUsedQuota()));
            creditUsageRecordEo.setCustomerId(account.getCreditEntityId());
            recordEos.add(creditUsageRecordEo);
        }

        if (CollectionUtil.isNotEmpty(addEos)) {
            // Inserted before the records are built so that any id assigned on insert is what
            // addEo.getId() puts into creditAccountId.
            creditAccountDas.insertBatch(addEos);
            for (CreditAccountEo addEo : addEos) {
                // 补充导入流水
                CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
                creditUsageRecordEo.setOrgInfoId(addEo.getOrgInfoId());
                creditUsageRecordEo.setCustomerId(addEo.getCreditEntityId());
                creditUsageRecordEo.setCreditAccountId(addEo.getId());
                creditUsageRecordEo.setUsageType(CreditUsageTypeEnum.CONTROL.getType());
                creditUsageRecordEo.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
                creditUsageRecordEo.setFormCode("");
                // For a new account quota and remainingQuota are both its quota minus used quota;
                // e.g. 80 − 20 gives 60 for each.
                creditUsageRecordEo.setQuota(addEo.getAccountQuota().subtract(addEo.getAccountUsedQuota()));
                creditUsageRecordEo.setUsageRecordNo(generateCode.createCode(GeneralRuleCodeType.USAGE_RECORD));
                creditUsageRecordEo.setRemark("客户档案初始化导入流水");
                creditUsageRecordEo.setRemainingQuota(creditUsageRecordEo.getQuota());
                creditUsageRecordEo.setCustomerId(addEo.getCreditEntityId());
                recordEos.add(creditUsageRecordEo);
            }
        }

        if (CollectionUtil.isNotEmpty(updateEos)) {
            // Updates run one at a time in ascending id order, which needs a non-null id on every
            // update row. It also keeps the row locking order the same across concurrent imports.
            updateEos.stream().sorted((o1, o2) -> Long.compare(o1.getId(), o2.getId())).forEach(account -> {
                int row = creditAccountDas.updateSelective(account);
                if (row != 1) {
                    throw new BizException("更新账户失败");
                }
            });
        }
        // Records for both updated and newly added accounts are inserted together at the end. An
        // update failure rolls back the accounts inserted above.
        if (CollectionUtil.isNotEmpty(recordEos)) {
            creditUsageRecordDas.insertBatch(recordEos);
        }
    }

    @Override
    public void batchImportAccountBills(List<CrAccountBillImportInfoReqDto> crAccountBillReqDtos) {
        if (CollectionUtil.isEmpty(crAccountBillReqDtos)) {
            return;
        }

        // Models for all rows are loaded in one query; if an id repeats in the result, the map
        // keeps the first entity.
        List<Long> modelIds = crAccountBillReqDtos.stream().map(CrAccountBillImportInfoReqDto::getModelId).collect(Collectors.toList());
        List<CrAccountModelEo> modelEos = crAccountModelDas.filter().in("id", modelIds).list();
        Map<Long, CrAccountModelEo> modelEoMap = modelEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (e1, e2) -> e1));

        List<CrAccountBillEo> billEos = Lists.newArrayList();
        List<CrAccountRecordEo> recordEos = Lists.newArrayList();
        List<AccountBillRecordEo> billRecordEos = Lists.newArrayList();
        for (CrAccountBillImportInfoReqDto crAccountBillReqDto : crAccountBillReqDtos) {
            // A row whose model is not found still produces a bill, just without a model type.
            CrAccountModelEo crAccountModelEo = modelEoMap.get(crAccountBillReqDto.getModelId());

            CrAccountBillEo crAccountBillEo = new CrAccountBillEo();
            // Bill numbers use the ZD rule, the same rule as repay apply codes; the number then
            // links the order record and repayment record built below.
            crAccountBillEo.setBillNo(generateCode.createCode(GeneralRuleCodeType.ZD));
            crAccountBillEo.setStatementDate(crAccountBillReqDto.getStatementDate());
            crAccountBillEo.setBillAmount(crAccountBillReqDto.getBillAmount());
            crAccountBillEo.setCustomerName(crAccountBillReqDto.getCustomerName());
            crAccountBillEo.setCustomerCode(crAccountBillReqDto.getCustomerCode());
            crAccountBillEo.setCustomerId(crAccountBillReqDto.getCustomerId());
            if (crAccountModelEo != null) {
                crAccountBillEo.setModelType(crAccountModelEo.getModelType());
            }
            crAccountBillEo.setStatus(crAccountBillReqDto.getStatus());
            crAccountBillEo.setPayBackPerson(crAccountBillReqDto.getPayBackPerson());
            // Payback and operate times are the import time, while the last payback time comes
            // from the row.
            crAccountBillEo.setPayBackTime(new Date());
            crAccountBillEo.setOperateTime(new Date());
            crAccountBillEo.setLastPayBackTime(crAccountBillReqDto.getLastPayBackTime());
            crAccountBillEo.setAlreadyRepaidAmount(crAccountBillReqDto.getAlreadyRepaidAmount());
            crAccountBillEo.setNotYetAmount(crAccountBillReqDto.getNotYetAmount());
            // orgInfoId must be non-null on every row; it is narrowed with longValue() and reused
            // on the record rows.
            crAccountBillEo.setOrgInfoId(crAccountBillReqDto.getOrgInfoId().longValue());
            billEos.add(crAccountBillEo);

            CrAccountRecordEo crAccountRecordEo = new CrAccountRecordEo();
            crAccountRecordEo.setOrderNo(crAccountBillReqDto.getOrderNo());
            // Each bill gets exactly one order record with order type "0", whose order and bill
            // amounts both equal the bill amount.
            crAccountRecordEo.setOrderType("0");
            crAccountRecordEo.setOrderAmount(crAccountBillReqDto.getBillAmount());
            crAccountRecordEo.setBillAmount(crAccountBillReqDto.getBillAmount());
            crAccountRecordEo.setSendTime(new Date());
            crAccountRecordEo.setLastTime(crAccountBillReqDto.getLastPayBackTime());
            crAccountRecordEo.setShopId(crAccountBillReqDto.getShopId());
            crAccountRecordEo.setShop(crAccountBillReqDto.getShopName());
            crAccountRecordEo.setBillNo(crAccountBillEo.getBillNo());
            crAccountRecordEo.setOrgInfoId(crAccountBillEo.getOrgInfoId());
            recordEos.add(crAccountRecordEo);

            // A repayment record is added only when the already-repaid amount is present and
            // strictly positive; e.g. null or 0 adds none, while 50 adds one returning 50 with the
            // bill number also used as serial number.
            if (crAccountBillReqDto.getAlreadyRepaidAmount() != null && BigDecimal.ZERO.compareTo(crAccountBillReqDto.getAlreadyRepaidAmount()) < 0) {
                AccountBillRecordEo accountBillRecordEo = new AccountBillRecordEo();
                accountBillRecordEo.setBillNo(crAccountBillEo.getBillNo());
                accountBillRecordEo.setSerialNo(crAccountBillEo.getBillNo());
                accountBillRecordEo.setReturnAmount(crAccountBillReqDto.getAlreadyRepaidAmount());
                accountBillRecordEo.setReturnTime(new Date());
                accountBillRecordEo.setRemark("导入账期账单，补充还款流水");
                accountBillRecordEo.setOperatePerson("");
                accountBillRecordEo.setOperateTime(new Date());
                accountBillRecordEo.setOrgInfoId(crAccountBillEo.getOrgInfoId());
                billRecordEos.add(accountBillRecordEo);
            }
        }
        // Inserts run as bills, then order records, then repayment records; unlike the other
        // imports this method has no @Transactional annotation of its own.
        if (CollectionUtil.isNotEmpty(billEos)) {
            crAccountBillDas.insertBatch(billEos);
        }
        if (CollectionUtil.isNotEmpty(recordEos)) {
            crAccountRecordDas.insertBatch(recordEos);
        }
        if (CollectionUtil.isNotEmpty(billRecordEos)) {
            accountBillRecordDas.insertBatch(billRecordEos);
        }
    }
}
