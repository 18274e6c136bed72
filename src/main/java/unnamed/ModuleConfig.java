package unnamed;

/** 内容模块初始化配置 */
public class ModuleConfig {
}
