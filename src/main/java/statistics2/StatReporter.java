package statistics2;

import android.content.Context;

import com.heytap.mcssdk.utils.StatUtils;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds MessageStat lists tagged with the caller's package name and hands each list to
 * StatUtils.reportStat, returning its result unchanged.
 */
public class StatReporter {

    /**
     * 上报当前应用包名下的单条操作统计
     *
     * @param context         上下文
     * @param operationAction 操作名称
     * @return 上报结果
     */
    public static boolean reportPackageStat(Context context, String operationAction) {
        List<MessageStat> list = new ArrayList<>();
        String format = context.getPackageName();
        list.add(new MessageStat(format, operationAction));
        return StatUtils.reportStat(context, list);
    }


    /**
     * 上报消息统计，dataMessage 为空时只上报包名和操作名称
     *
     * @param context         上下文
     * @param operationAction 操作名称
     * @param dataMessage     消息实体，可为空
     * @return 上报结果
     */
    public static boolean reportMessageStat(Context context, String operationAction, DataMessage dataMessage) {
        List<MessageStat> list = new ArrayList<>();
        String format = context.getPackageName();
        if (dataMessage == null) {
            list.add(new MessageStat(format, operationAction));
        } else {
            // The argument order must match the MessageStat constructor; the sixth argument is
            // always null here.
            list.add(new MessageStat(dataMessage.getMessageType(), format, dataMessage.getGlobalId(), dataMessage.getTaskID(), operationAction, null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra()));
        }
        return StatUtils.reportStat(context, list);
    }

    /**
     * 批量上报多条操作统计
     *
     * @param context         上下文
     * @param operationAction 操作名称列表，为空时上报空列表
     * @return 上报结果
     */
    public static boolean reportBatchStat(Context context, List<String> operationAction) {
        List<MessageStat> list = new ArrayList<>();
        String format = context.getPackageName();
        // A null list is treated like an empty one, so the report still goes out with no entries.
        if (operationAction != null && operationAction.size() != 0) {
            for (String item : operationAction) {
                // Each name becomes its own entry, so ["a", "b"] gives two entries with the same
                // package name. Null names are added as they are.
                list.add(new MessageStat(format, item));
            }
        }
        return StatUtils.reportStat(context, list);
    }

}
