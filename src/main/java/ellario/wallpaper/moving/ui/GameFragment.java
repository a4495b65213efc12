/*
 * Runs the tile-elimination game screen. onCreateView collects a grid of ImageViews from the
 * layout's TableLayout, gives each an id built from its position, and routes its clicks to the
 * host activity as OnCellClickListener. After each click, refreshBoard redraws every cell from the
 * GameBoard. A win broadcasts the time and player name, stores a rank row in SQLite and stops the
 * timer. A Handler reposts timerTask every second to count elapsed seconds in timeNum and show
 * them.
 */
package ellario.wallpaper.moving.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.view.removegame.GameBoard;
import ellario.wallpaper.moving.view.removegame.RankDbHelper;

/**
 * 消除游戏
 */
public class GameFragment extends Fragment {

    /**
     * 重新刷新界面
     */
    public void refreshBoard()
    {
        // The arrays are zero-based while the board is read one-based, so cells[row][col] shows
        // board cell (row+1, col+1). A value of -1 hides the cell; any other value indexes
        // imageIds, so board values must stay within 0 to 25.
        for (int row = 0; row < GameBoard.ROWS; row++) {
            for (int col = 0; col < GameBoard.COLS; col++) {
                if (board.getCell(row + 1, col + 1) == -1) {
                    cells[row][col].setVisibility(View.INVISIBLE);  //设置不可见
                } else {
                    int index = board.getCell(row + 1, col + 1);          //获取编号的(row+1,col+1)位置的方块编号
                    cells[row][col].setVisibility(View.VISIBLE);
                    cells[row][col].setImageResource(imageIds[index]); //设置图片
                }
            }
        }
    }


    public GameBoard getBoard() {
        return board;
    }

    public interface OnCellClickListener {
        void onCellClick(ImageView cell); //声明出了自定义callback，便于外部的调用
    }

    View rootView;
    GameBoard board = new GameBoard();
    ImageView[][] cells = new ImageView[GameBoard.ROWS][GameBoard.COLS];
    /**
     * 26 tile images, indexed by the board's cell values.
     */
    int[] imageIds = new int[]{
            R.mipmap.tile_00, R.mipmap.tile_01, R.mipmap.tile_02, R.mipmap.tile_03, R.mipmap.tile_04, R.mipmap.tile_05, R.mipmap.tile_06, R.mipmap.tile_07,
            R.mipmap.tile_08, R.mipmap.tile_09, R.mipmap.tile_10, R.mipmap.tile_11, R.mipmap.tile_12, R.mipmap.tile_13, R.mipmap.tile_14, R.mipmap.tile_15,
            R.mipmap.tile_16, R.mipmap.tile_17, R.mipmap.tile_18, R.mipmap.tile_19, R.mipmap.tile_20, R.mipmap.tile_21, R.mipmap.tile_22, R.mipmap.tile_23,
            R.mipmap.tile_24, R.mipmap.tile_25
    };
    OnCellClickListener listener;
    Handler handler = new Handler();
    TextView textView = null;
    /**
     * Static, so every instance shares one count; in this class only timerTask changes it, and the
     * win intent and rank row read it.
     */
    public static int timeNum;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate方法:作用是将xml定义的布局解析出来变成view对象
        //R.layout.fragment_game:确定了使用什么布局对GameFragment界面进行初始化
        rootView = inflater.inflate(R.layout.fragment_game, container, false); //定义了一个view
        TableLayout gameTable = rootView.findViewById(R.id.gameTable); //游戏界面的表格
        for (int row = 0; row < GameBoard.ROWS; row++) {
            // The layout must hold ROWS TableRows whose first COLS children are the ImageViews, in
            // order.
            TableRow tableRow = (TableRow) gameTable.getChildAt(row);   //找到表格界面中的每一行
            for (int col = 0; col < GameBoard.COLS; col++) {
                cells[row][col] = (ImageView) tableRow.getChildAt(col);     //获取每个格子的图片
            }
        }
        //getActivity:返回Fragment所在的Activity类，它需实现OnCellClickListener
        // The host activity must implement OnCellClickListener; otherwise the
        // ClassCastException propagates out of onCreateView.
        listener = (OnCellClickListener) getActivity();
        for (int row = 0; row < GameBoard.ROWS; row++) {
            for (int col = 0; col < GameBoard.COLS; col++) {
                ImageView cell = cells[row][col];   //将原本的格子重新定义一个变量获取实时的格子，判断是否为null值
                if (cell != null) {
                    // The one-based position is encoded as (row+1)*10+(col+1), so row 2, col 4
                    // becomes 35; ids stay distinct only while COLS is at most 9.
                    cell.setId((row + 1) * 10 + col + 1);           //对他们指定一个独一无二的id(位置，按照规则也就是位置)
                    cell.setOnClickListener(new View.OnClickListener() {        //点击事件
                        @Override
                        public void onClick(View view) {
                            // The activity handles the click first, so the redraw and win check
                            // below see the board after that move.
                            listener.onCellClick((ImageView) view);    //调用接口中的onCellClick函数，参数是被点击的格子
                            refreshBoard();//游戏实时更新
                            if (board.isWin()) {
                                Toast.makeText(getContext(), "你赢了", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();//创建Intent对象
                                intent.putExtra("timeNum", timeNum);//将计算的值回传回去
                                Log.i("time", timeNum + "");
                                intent.putExtra("name", GameBoard.playerName);//存姓名
                                intent.putExtra("winMsg", "happy");
                                intent.setAction("com.example.t1.BBB");
                                // Setting the component makes the broadcast explicit, delivered
                                // only to that receiver class in that package.
                                intent.setComponent(new ComponentName("com.example.t1","com.example.t1.MyReceiver"));
                                // On a win, the result is broadcast, a row is inserted into rank
                                // with bound parameters, the database is closed and the timer is stopped.
                                view.getContext().sendBroadcast(intent);//发送广播
                                SQLiteOpenHelper helper=new RankDbHelper(view.getContext(),"demo.db",null,1);
                                SQLiteDatabase db=helper.getWritableDatabase();
                                db.execSQL("insert into rank(name,time,photo) values(?,?,?)",new Object[]{GameBoard.playerName,timeNum,GameBoard.playerPhoto});
                                helper.close();
                                handler.removeCallbacks(timerTask);//暂停
                            }
                        }
                    });
                }
            }
        }
        refreshBoard(); //重新刷新游戏
        // The first tick is a second away, by which time textView has been assigned just below.
        handler.postDelayed(timerTask, 1000);//启动计时
        textView = rootView.findViewById(R.id.textTime);//在游戏界面显示时间
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // onCreateView starts a new timer chain for the new view.
        handler.removeCallbacks(timerTask);
        super.onDestroyView();
    }

    //每秒更新一次计时的任务
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Each tick adds one second and shows the total after the "用时：" label.
            timeNum++;//计时器
            textView.setText("用时：" + timeNum);//显示计时器的内容
            // Reposts itself every second until removeCallbacks runs, on a win or when the view is
            // destroyed.
            handler.postDelayed(this, 1000);//每隔1s刷新一遍
        }
    };
}
